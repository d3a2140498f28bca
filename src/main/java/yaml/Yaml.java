package yaml;

import java.io.InputStream;

import parsing.Parser;
import parsing.ParserImpl;

import errors.YamlException;

import loading.DocumentLoader;

import events.EventSource;

import sources.InputStreamSource;
import sources.ReaderSource;

import representation.Representer;

import resolution.ScalarResolver;

public class Yaml
	{
	    /** Parser used to load documents */
	    protected Parser parser;
	    /**  Representer configured from the settings */
	    protected Representer   representer;
	    /** Settings applied to the representer*/
	    protected Settings settings;
	    /** Options for the parser*/
	    protected BooleanFlags options;
	    /** Resolver passed to the document loader*/
	    protected final ScalarResolver scalarResolver;
	
	    /**
	     * Create Yaml instance with the default parser, representer, settings, flags and resolver
	     */
	    public Yaml()
	    {
	    	this(new ParserImpl(), new Representer(), new Settings(), new BooleanFlags(), new ScalarResolver());
	    }
	
	    /**
	     * Each call installs a new loader on the shared parser, replacing the one from the
	     * previous load.
	     */
	    private Object loadDocument(ReaderSource reader, Class<?> type)
	    {
	        final DocumentLoader loader = new DocumentLoader(new EventSource(reader), scalarResolver);
	        parser.setLoader(loader);
	        return parser.loadSingle(type);
	    }
	    
	    /**
	     * Parse a YAML document in a stream and produce the corresponding Java object.
	     *
	     * @param <T> Class is defined by the second argument
	     * @param io data to load from
	     * @param type Class of the object to be created
	     * @return parsed object
	     */
	    @SuppressWarnings("unchecked")
	    public <T> T load(final InputStream io, final Class<T> type)
	    {
	        // The cast is unchecked, so a type mismatch surfaces as ClassCastException where the
	        // caller uses the result.
	        return (T) loadDocument(new ReaderSource(new InputStreamSource(io)), type);
	    }
	    
	    @Override
	    public String toString()
	    {
	        // Based on identity hash, so two instances with equal configuration print differently.
	        return  identity;
	    }
	
	    private String identity;
	    
	   
	    public Yaml(final Parser parser, final Representer representer, 
	    					final Settings settings, final BooleanFlags flags, final ScalarResolver scalarResolver)
	    {
	        // Utils are shared one way only. The parser takes the representer's unless it has its
	        // own, else the representer takes the parser's. If both are explicit, each keeps its
	        // own.
	        if(!parser.hasExplicitUtils())
	        {
	            parser.setUtils(representer.getUtils());
	        }
	        else if(!representer.hasExplicitUtils())
	        {
	            representer.setUtils(parser.getUtils());  
	        }
	        this.parser = parser;
	        this.parser.setFlagA(flags.getFlagA());
	        this.parser.setFlagB(flags.getFlagB());
	        // Indent must be strictly larger: indent 2 with indicator indent 2 throws, with 1
	        // passes. The parser has already been given the flags by then.
	        if(settings.getIndent() <= settings.getIndicatorIndent())
	        {
	            throw new YamlException("Indicator indent must be smaller then indent.");
	        }
            representer.setPrimaryStyle(settings.getPrimaryStyle());
            representer.setSecondaryStyle(settings.getSecondaryStyle());
            representer.getUtils().setOption(settings.getUtilsOption());
            representer.setExtraOption(settings.getExtraOption());
	        this.representer = representer;
	        this.settings = settings;
	        this.options = flags;
	        this.scalarResolver = scalarResolver;
	        identity = "Yaml:"+ System.identityHashCode(this);
	    }

	}
