package events;

/**
 * The user joined a group: the tips are saved into the group's conversation, and the group is
 * welcomed to nickName when sendWelcome is set and the name is not empty.
 */
public class GroupJoinEvent {
    public final String nickName;
    public final String groupId;
    public final String tips;
    public final boolean sendWelcome;

    public GroupJoinEvent(String nickName, String groupId, String tips) {
        this.nickName = nickName;
        this.groupId = groupId;
        this.tips = tips;
        this.sendWelcome = true;
    }
}
