package app.lifecycle;

public interface Startable {
    /**
     * Takes no arguments and returns nothing.
     */
    void start();
}
