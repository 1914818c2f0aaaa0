package f.a.a.identity;

/**
 * The {@code IdentityWrapper} class provides an Object wrapper which
 * provides identity-based equality and hashCode tests (i.e. it uses
 * {@code ==} and {@code System.identityHashCode} for equality testing
 * and hashCodes).
 */
public final class IdentityWrapper {
    private final int identityHash;
    private final Object target;

    /**
     * Wraps the target Object.
     * @param target an Object to wrap.
     */
    public IdentityWrapper(Object target) {
        // Hash computed once here; a null target hashes to 0, and two null wrappers are equal.
        this.identityHash = System.identityHashCode(target);
        this.target = target;
    }

    /**
     * {@inheritDoc}
     * @return true if the other object is an IdentityWrapper using the same target object.
     */
    @Override
    public boolean equals(Object other) {
        if (!(other instanceof IdentityWrapper)) return false;
        IdentityWrapper that = (IdentityWrapper) other;
        // Equal targets always share an identity hash, so this shortcut never rejects a true
        // match.
        if (this.identityHash != that.identityHash) return false;
        return this.target == that.target;
    }

    /**
     * {@inheritDoc}
     * @return the identity hash of the target object.
     */
    @Override
    public int hashCode() {
        return identityHash;
    }
}
