/*
 * Stand-in for androidx.room:room-rxjava3, which no registry here serves: the one exception the
 * DAO implementations throw when a Single query finds no row.
 */
package androidx.room.rxjava3;

public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
