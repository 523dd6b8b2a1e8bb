/*
 * Abstract base whose subclasses both expose and replace one BaseKey.
 */
package unnamed;

/** Something that holds a key that can be read and set. */
public abstract class AbstractHolder {
    public abstract BaseKey getKey();

    public abstract void setKey(BaseKey key);
}
