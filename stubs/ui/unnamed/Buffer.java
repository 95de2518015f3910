// Stand-in for kotlinx SharedFlowImpl's buffer (its members are private in the library): a power-of-two ring of
// slots from the head index; trimHead drops cleared (NO_VALUE) slots at the end of the queue (cleanupTailLocked).
package unnamed;

public class Buffer {
    public Object[] slots = new Object[8];
    public long head;
    public int size;

    public long getHeadIndex() {
        return head;
    }

    public void trimHead() {
        while (size > 0 && slots[(int) (head + size - 1) & (slots.length - 1)] == SlotUtils.NO_VALUE) {
            size--;
            slots[(int) (head + size) & (slots.length - 1)] = null;
        }
    }
}
