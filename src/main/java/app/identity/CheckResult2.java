package app.identity;

/**
 * Check handle paired with a target in IdentityKey; its key feeds IdentityKey's hash code.
 */
public final class CheckResult2 {
    public final String key;

    public CheckResult2(final String key) {
        this.key = key;
    }
}
