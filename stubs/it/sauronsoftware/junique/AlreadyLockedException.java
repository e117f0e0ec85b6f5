// Stand-in for the JUnique library's it.sauronsoftware.junique.AlreadyLockedException, written from its
// caller (Main/Main_2.java): the checked exception JUnique.acquireLock throws when the id is already held.
package it.sauronsoftware.junique;

/**
 * Thrown by {@link JUnique#acquireLock(String)} when another program (or this one) already holds the
 * lock of that id.
 */
public class AlreadyLockedException extends Exception {

    public AlreadyLockedException(String id) {
        super("Lock already held: " + id);
    }
}
