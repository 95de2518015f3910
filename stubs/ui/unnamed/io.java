// Stand-in for Compose ColumnScope (the receiver of Card and Column content).
package unnamed;

public final class io {
    public static final io INSTANCE = new io();
}
