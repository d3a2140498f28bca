package app.transform;

/**
 * The result has the same static type as the argument.
 */
public interface Transformer {
    <T> T transform(T obj);
}
