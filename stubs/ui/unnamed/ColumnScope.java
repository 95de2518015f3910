// Stand-in for Compose ColumnScope (the receiver of Card and Column content).
package unnamed;

public final class ColumnScope {
    public static final ColumnScope INSTANCE = new ColumnScope();
}
