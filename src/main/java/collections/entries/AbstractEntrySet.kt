/*
 * Sends set membership and removal for map entries through overridable hooks: contains ends in
 * matchesEntry, which subclasses supply, and remove ends in removeEntry.
 */
package collections.entries

internal abstract class AbstractEntrySet<E: Map.Entry<K, V>, K, V> : AbstractMutableSet<E>() {

    final override fun contains(element: E): Boolean {
        if (element !is Map.Entry<*, *>) return false
        return containsEntry(element as E)
    }

    fun containsEntry(e: E): Boolean {
        return matchesEntry(e)
    }

    abstract fun matchesEntry(e: Map.Entry<K, V>): Boolean

    /**
     * Subclasses may override this; the default falls back to the inherited AbstractMutableSet
     * removal.
     */
    open fun removeEntry(entry: Map.Entry<*, *>): Boolean {
        return super.remove(entry as E)
    }

    final override fun remove(element: E): Boolean {
        if (element !is Map.Entry<*, *>) return false
        return removeEntry(element as E)
    }
}
