package app.lifecycle;

/**
 * A {@link Startable} that has a name.
 */
public interface NamedTask extends Startable {

    /**
     * Returns the name of the task.
     * @return Returns the name of the task.
     */
    String name();
}
