/*
 * Maps each numeric page code to the fragment class that shows it and a title resource id, with 0
 * given where no title id is set. PageNavigator writes a route's value into the intent under
 * BUNDLE_KEY_PAGE. fromValue turns that number back into a route, and getClz and getTitle then
 * give the fragment class and title for it. Codes are grouped by range: 101-103 login and
 * settings, 1001-1008 album, contacts and info pages, 2001-2010 works and discovery, 3001-3013
 * user sub-pages, 4001-4003 app pages.
 */
package com.garretix.app.ui;

import com.garretix.app.ui.album.ui.AlbumMainFragment;
import com.garretix.app.ui.album.ui.VideoPreviewFragment;
import com.garretix.app.ui.page.DiscoverCircleFragment;
import com.garretix.app.ui.page.LoggerCheckFragment;
import com.garretix.app.ui.page.discovery.GameRankFragment;
import com.garretix.app.ui.page.discovery.HuangliFragment;
import com.garretix.app.ui.page.discovery.XingZuoFragment;
import com.garretix.app.ui.page.other.AboutPageFragment;
import com.garretix.app.ui.page.other.CommunityConventionFragment;
import com.garretix.app.ui.page.other.PrivacyPolicyFragment;
import com.garretix.app.ui.page.other.ReportFragment;
import com.garretix.app.ui.page.other.SdkListFragment;
import com.garretix.app.ui.page.other.UserAgreementFragment;
import com.garretix.app.ui.page.other.YouthProtectionFragment;
import com.garretix.app.ui.page.user.ContactsBookFragment;
import com.garretix.app.ui.page.user.LoginFragment2;
import com.garretix.app.ui.page.user.MyCollectListFragment;
import com.garretix.app.ui.page.user.MyFansListFragment;
import com.garretix.app.ui.page.user.MyFollowedListFragment;
import com.garretix.app.ui.page.user.QuickLoginEditFragment;
import com.garretix.app.ui.page.user.QuickLoginNumberFragment;
import com.garretix.app.ui.page.user.SettingFragment;
import com.garretix.app.ui.page.user.UnderageModeCloseFragment;
import com.garretix.app.ui.page.user.UnderageModeSetPwdFragment;
import com.garretix.app.ui.page.user.UnderageModeStartFragment;
import com.garretix.app.ui.page.user.UserDescriptionEditFragment;
import com.garretix.app.ui.page.user.UserDetailFragment;
import com.garretix.app.ui.page.user.UserInfoFragment;
import com.garretix.app.ui.page.user.UserNameEditFragment;
import com.garretix.app.ui.page.works.GroupWorksFragment;
import com.garretix.app.ui.page.works.PublishWorksFragment;
import com.garretix.app.ui.page.works.SearchAllFragment;
import com.garretix.app.ui.page.works.VideoWorksDetailFragment;
import com.garretix.app.ui.page.works.WorksDetailFragment;
import com.garretix.app.ui.page.works.WorksExamineFragment;

/**
 * Codes must stay unique: fromValue returns the first match, so a duplicate value would hide the
 * later constant. Title ids may repeat, as the three underage-mode pages share one and the two
 * quick-login pages share another.
 */
public enum PageRoute {
    //登录等详情页面
    LOGIN(101, 0, LoginFragment2.class),
    SETTING(102, 2131951997, SettingFragment.class),
    USER_INFO(103, 2131951998, UserInfoFragment.class),

    //相册相关界面
    ALBUM(1001, 0, AlbumMainFragment.class),
    /**
     * No constant has code 1002, so fromValue(1002) returns null.
     */
    VIDEO_PREVIEW(1003, 0, VideoPreviewFragment.class),

    //通讯录、关于我们、举报中心、SDK目录
    CONTACT_BOOK(1004, 0, ContactsBookFragment.class),
    ABOUT_PAGE(1005, 2131951643, AboutPageFragment.class),
    REPORT(1006, 2131952010, ReportFragment.class),
    SDK_LIST(1007, 2131952011, SdkListFragment.class),
    COMMUNITY_CONVENTION(1008, 2131951812, CommunityConventionFragment.class),

    //作品发布、详情等
    PUBLISH_WORKS(2001, 0, PublishWorksFragment.class),
    WORKS_DETAIL(2003, 0, WorksDetailFragment.class),
    GROUP_WORKS(2004, 0, GroupWorksFragment.class),
    VIDEO_WORKS_DETAIL(2005, 0, VideoWorksDetailFragment.class),
    SEARCH_PAGE(2006, 0, SearchAllFragment.class),

    //发现页
    DISCOVERY_YXQ(2007, 2131951816, DiscoverCircleFragment.class),
    DISCOVERY_PHB(2008, 0, GameRankFragment.class),
    DISCOVERY_XZYS(2009, 0, XingZuoFragment.class),
    DISCOVERY_HL(2010, 0, HuangliFragment.class),

    //个人页面的子页面
    USER_NAME_EDIT(3001, 2131951993, UserNameEditFragment.class),
    USER_DESCRIPTION_EDIT(3002, 2131952331, UserDescriptionEditFragment.class),
    USER_DETAIL(3003, 0, UserDetailFragment.class),
    MY_COLLECT(3004, 2131951990, MyCollectListFragment.class),
    USER_AGREEMENT(3005, 2131952330, UserAgreementFragment.class),
    PRIVACY_POLICY(3006, 2131952005, PrivacyPolicyFragment.class),
    WORKS_EXAMINE(3007, 2131952333, WorksExamineFragment.class),
    MY_FOLLOWED(3008, 2131951992, MyFollowedListFragment.class),
    MY_FANS(3009, 2131951991, MyFansListFragment.class),
    YOUTH_PROTECTION(3010, 2131952334, YouthProtectionFragment.class),

    //个人页面的子页面
    UNDERAGE_MODE_START(3011, 2131951818, UnderageModeStartFragment.class),
    UNDERAGE_MODE_CLOSE(3012, 2131951818, UnderageModeCloseFragment.class),
    UNDERAGE_MODE_SET_PWD(3013, 2131951818, UnderageModeSetPwdFragment.class),

    //app自身界面
    USER_LOG(4001, 2131951888, LoggerCheckFragment.class),

    QUICK_LOGIN_EDIT(4002, 2131952009, QuickLoginEditFragment.class),
    QUICK_LOGIN(4003, 2131952009, QuickLoginNumberFragment.class);

    private int value;
    private Class<?> clz;
    private int title;

    /**
     * Arguments come as code, then title resource id, then fragment class.
     */
    PageRoute(int value, int title, Class clz) {
        this.value = value;
        this.title = title;
        this.clz = clz;
    }

    /**
     * Scans the constants in declaration order and returns the first whose code equals value, or
     * null for an unknown code, so callers must handle null. For example, fromValue(2003) gives
     * WORKS_DETAIL and fromValue(9999) gives null.
     */
    public static PageRoute fromValue(int value) {
        for (PageRoute r : values()) {
            if (r.value == value) {
                return r;
            }
        }
        return null;
    }

    public int getValue() {
        return value;
    }

    /**
     * Returns the fragment class as a raw Class, so callers get no generic type check.
     */
    public Class getClz() {
        return clz;
    }

    /**
     * Returns the title string resource id, or 0 for routes built without one.
     */
    public int getTitle() {
        return title;
    }

}
