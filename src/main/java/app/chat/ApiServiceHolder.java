package app.chat;

/**
 * The chat bridge's way to the ApiService: the app's ImUserHelper, whose apiService the
 * application sets at start.
 */
public final class ApiServiceHolder {
    public static final ImUserHelper instance = GroupJoinChecker.userHelper;

    private ApiServiceHolder() {
    }
}
