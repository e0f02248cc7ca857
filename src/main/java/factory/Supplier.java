/*
 * Factory contract: each create() call returns one T.
 */
package factory;

public interface Supplier<T> {
    T create();
}
