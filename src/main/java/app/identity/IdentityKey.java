/*
 * Pairs a target object with a CheckResult2 handle and matches keys by target identity plus handle
 * equality; valid starts true.
 */
package app.identity;

public final class IdentityKey {
    public final Object target;
    public final CheckResult2 handle;
    public volatile boolean valid;
    public IdentityKey(final Object target, final CheckResult2 handle) {
        this.target = target;
        this.handle = handle;
        this.valid = true;
    }
    @Override
    public boolean equals(final Object o) {
        if (o instanceof IdentityKey){
            final IdentityKey key = (IdentityKey) o;
            // target is compared by reference, so two distinct objects never match.
            return target == key.target && handle.equals(key.handle);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return target.hashCode() + handle.key.hashCode();
    }

}
