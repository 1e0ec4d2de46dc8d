/*
 * A month's header in a room's gallery (MessageListUi.groupByMonth): its key in the list and its
 * label, the month and year it heads. The list shows it as a section header (MessageListUi.TextLabel).
 */
package unnamed;

public final class MonthHeader {
    public String key;
    public String label;
}
