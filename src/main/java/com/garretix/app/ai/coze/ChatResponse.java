/*
 * Response body for a bot chat call: a code and msg pair plus a data object describing the chat's
 * ids, status, timestamps and last error.
 */
package com.garretix.app.ai.coze;

public class ChatResponse {

    /**
     * Primitive, so it reads 0 when never set.
     */
    private int code;
    private String msg;
    /**
     * Null when never set, so callers check it before reading through getData().
     */
    private ChatObject data;

    public int getCode() {
        return code;
    }

    public ChatObject getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(ChatObject data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class ChatObject {

        private String conversation_id;
        private String bot_id;
        /**
         * These three are primitive longs and read 0 when never set, so 0 is what an absent
         * timestamp looks like.
         */
        private long created_at;
        private long completed_at;
        private long failed_at;
        /**
         * This is the nested ChatResponse.Error, not java.lang.Error.
         */
        private Error last_error;
        private String id;
        private String status;

        public String getBot_id() {
            return bot_id;
        }

        public long getCompleted_at() {
            return completed_at;
        }

        public String getConversation_id() {
            return conversation_id;
        }

        public long getCreated_at() {
            return created_at;
        }

        public long getFailed_at() {
            return failed_at;
        }

        public String getId() {
            return id;
        }

        public Error getLast_error() {
            return last_error;
        }

        public String getStatus() {
            return status;
        }

        public void setBot_id(String bot_id) {
            this.bot_id = bot_id;
        }

        public void setCompleted_at(long completed_at) {
            this.completed_at = completed_at;
        }

        public void setConversation_id(String conversation_id) {
            this.conversation_id = conversation_id;
        }

        public void setCreated_at(long created_at) {
            this.created_at = created_at;
        }

        public void setFailed_at(long failed_at) {
            this.failed_at = failed_at;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLast_error(Error last_error) {
            this.last_error = last_error;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }

    /**
     * A code and message pair for a failure; its name hides java.lang.Error throughout
     * ChatResponse.
     */
    public static class Error {

        private int code;
        private String msg;

        public int getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }
}
