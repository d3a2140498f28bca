/*
 * Describes how a Java type maps to YAML: its class, an optional tag, and an optional
 * implementation class created through its no-argument constructor. Property nodes are looked up
 * lazily through a Resolver given by setResolver; the first getProperty call resolves all known
 * properties once, and names not in the map are resolved on every call. Hooks such as
 * setPropertyValue, createPropertyValue and isIgnoredProperty return false or null here and can be
 * overridden.
 */
package yaml;

import java.lang.reflect.Constructor;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

import errors.YamlException;

import nodes.Node;
import nodes.NodeFactory;
import nodes.Property;
import nodes.Resolver;

import meta.LoadSettings;
import meta.Tag;

/**
 * Description of a class and its tag.
 */
public class TypeDescription
	{
	    private static final Logger LOG = Logger.getLogger(TypeDescription.class.getPackage().getName());
	    private transient Resolver resolver;

	    /**
	     * Set after the first resolveProperties pass even when some properties failed, so later
	     * calls never retry them; transient like the resolver, so Java serialization doesn't keep
	     * it.
	     */
	    private transient boolean resolved;
	    @SuppressWarnings("unchecked")
	    private Map<String, Property> properties = (Map<String, Property>) Collections.EMPTY_MAP;
	    @SuppressWarnings("unchecked")
	    protected Set<String> ignoredProperties = (Set<String>) Collections.EMPTY_SET;
	    protected String[] propertyOrder = null;
	    private final Class<? extends Object> type;
	    private Tag tag;
	    private Class<?> implementation;
	    protected NodeFactory nodeFactory;

	    public TypeDescription(Class<? extends Object> clazz, Tag tag, Class<?> implementation)
	    {
	        this.type = clazz;
	        this.tag = tag;
	        this.implementation = implementation;
	        nodeFactory = null;
	    }

	    public TypeDescription(Class<? extends Object> clazz)
	    {
	        this(clazz, (Tag) null, (Class<?>) null);
	    }

	
	    /**
	     * Resolves the value node of each known property of 
	     * this type.
	     */
	  
	    private void resolveProperties()
	    {
	        for (Property property : properties.values())
	        {
	            try
	            {
	                // A YamlException for one property leaves its value node unset and the loop
	                // moves on to the next.
	                Node valueNode = resolveNode(property.getName());
	                property.setValueNode(valueNode);
	            }
	            catch (YamlException e)
	            {// ignore
	            }
	        }
	        resolved = true;
	    }

	    
	    private Node resolveNode(String name)
	    {
	        Resolver resolver = this.resolver;
	        // With no resolver set, every lookup yields null rather than failing.
	        if (resolver == null)
	        {
	            return null;
	        }
	        Node valueNode;
	        // A configured nodeFactory is passed through to the resolver; otherwise the resolver's
	        // default is used.
	        if (nodeFactory == null)
	        {
	            valueNode = resolver.resolve(type, name);
	        }
	        else
	        {
	            valueNode = resolver.resolveWith(type, name, nodeFactory);
	        }
	        return valueNode;
	    }

	  
	    public Object toValue(Object input)
	    {
	        return input;
	    }

	    public Node getProperty(String propertyName)
	    {
	        // Resolution uses the resolver present at this first call; a resolver set later only
	        // affects names missing from the map.
	        if (!resolved)
	        {
	            resolveProperties();
	        }
	        if (properties.containsKey(propertyName))
	        {
	            return properties.get(propertyName);
	        }
	        else
	        {
	            return resolveNode(propertyName);
	        }
	    }

	    public Tag getTag()
	    {
	        return tag;
	    }

	    public Class<? extends Object> getType()
	    {
	        return type;
	    }

	    public Object createPropertyValue(String propertyName, LoadSettings settings)
	    {
	        return null;
	    }

	    public Object newInstance(LoadSettings settings)
	    {
	        if (this.implementation != null)
	        {
	            try
	            {
	                // Needs a no-argument constructor; setAccessible lets a private one be used.
	                Constructor<?> c = implementation.getDeclaredConstructor();
	                c.setAccessible(true);
	                Object result = c.newInstance();
	                return result;
	            }
	            catch (Exception e)
	            {
	                LOG.fine(e.getLocalizedMessage());
	                // Clearing the implementation after any failure makes later calls return null
	                // at once without retrying.
	                this.implementation = null;
	                return null;
	            }
	        }
	        else
	        {
	            return null;
	        }
	    }

	    public boolean setPropertyValue(Object bean, String propertyName, Object value) throws Exception
	    {
	        return false;
	    }

	    public void setResolver(Resolver resolver)
	    {
	        this.resolver = resolver;
	    }

	    public boolean isIgnoredProperty(String name, LoadSettings settings)
	    {
	        return false;
	    }

	    @Override
	    public String toString()
	    {
	        // For example, type String with no tag prints "TypeDescription for class
	        // java.lang.String (tag='null')".
	        return "TypeDescription for " + getType() + " (tag='" + getTag() + "')";
	    }
	
}
