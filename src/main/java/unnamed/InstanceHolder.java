/*
 * Mutable provider whose get returns whatever was last assigned, null until then.
 */
package unnamed;

public class InstanceHolder implements InstanceProvider {
    public Object instance;

    @Override
    public Object get() {
        return instance;
    }
}
