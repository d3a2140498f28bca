/*
 * Holds one resource id as a constant, assigned once in a static initializer.
 */
package resources;

public final class ResourceIds {
	public static final int resourceId;

	static {
		resourceId = 2131362826;
	}
}
