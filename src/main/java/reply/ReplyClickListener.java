package reply;

import com.garretix.app.data.bean.CommentListInfo;

/**
 * Told which comment the user wants to reply to (the reply link of a comment or of a reply row).
 */
public interface ReplyClickListener {
    void onReplyClick(CommentListInfo.CommentInfo commentInfo);
}
