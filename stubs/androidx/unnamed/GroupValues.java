// Stand-in for MatcherMatchResult.groupValues: group i of the match, "" for a group that did not take part.
package unnamed;

public final class GroupValues {
    public final RegexMatch match;

    public GroupValues(RegexMatch match, byte kind) {
        this.match = match;
    }

    public Object get(int index) {
        String group = match.matcher.group(index);
        return group != null ? group : "";
    }
}
