package yaml;

/**
Boolean flags passed to the parser
**/
public class BooleanFlags
{
	/** True by default */
	private boolean flagA = true;

	/**
	False by default
	**/
	private boolean flagB = false;

	/**
	Constructs BooleanFlags with default values
	**/
	public BooleanFlags()
	{
	}

	/**
	True by default
	@return The current flag value
	**/
	public boolean getFlagA()
	{
		// Read once by the Yaml constructor and handed to the parser; no setter exists.
		return flagA;
	}

	/**
	False by default
	@return The current flag value
	**/
	public boolean getFlagB()
	{
		return flagB;
	}
}
