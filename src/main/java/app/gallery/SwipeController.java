/*
 * Implements drag-to-dismiss for an activity. The activity feeds MotionEvents to onTouchEvent,
 * which tracks one pointer, decides when a mostly vertical move becomes a drag, then moves, scales
 * and fades swipeView and contentView's background to follow the finger. On release past
 * dismissThreshold it either calls the callback or slides the view out and lets
 * SwipeAnimatorListener finish the activity. Otherwise animateBack springs the view back to zero
 * through SwipeAnimatorUpdate. swipeView and contentView are public fields rather than constructor
 * arguments, and both must be set before the first touch because they are used without null
 * checks.
 */
package app.gallery;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;

import app.anim.DispatchingUpdateListener;
import app.camera.CameraSettings;
import app.common.Factory;
import app.task.TaskRunner;

/**
 * 拖拽缩放关闭页面的滑动手势控制器。
 * <p>
 * 上下拖拽视图时跟随手指平移、缩放，并渐变背景透明度；
 * 自行处理 MotionEvent，支持 touch slop 检测、状态栏边缘排除、长按检测。
 * <p>
 * 手势状态机：
 * ACTION_DOWN → 记录触摸点 → 判断是否在边缘区域（排除）→ 开始长按检测
 * → ACTION_MOVE → 判断是否拖拽（垂直滑动距离 > 2倍slop 且垂直 > 水平*1.5）
 * → 实时更新 TranslationX/TranslationY/ScaleX/ScaleY/背景 Alpha
 * → ACTION_UP → 判断 dragOffsetY 是否超过 dismissThreshold
 *       超过 → 通知回调，或滑出屏幕后关闭页面（finish + 退场动画）
 *       未超过 → 回弹动画恢复原位
 * → ACTION_CANCEL → 取消长按，拖拽中则回弹
 * → 多指触摸 → 拖拽中则回弹，否则重置手势
 */
public final class SwipeController {
    // Activity 引用，用于 finish() 和获取资源/窗口管理器
    public final Activity activity;
    // 用于获取 touch slop
    public final ViewConfiguration configuration;
    // 关闭时的回调
    public CameraSettings callback;
    // 被拖拽的目标视图
    public View swipeView;
    // 背景视图（用于设置透明度），同时用于投递长按检测任务
    public View contentView;
    public Factory helper;
    // 状态栏高度（用于排除顶部边缘）
    public final int statusBarHeight;
    // 屏幕真实高度（px），用于排除底部边缘
    public final int displayHeight;

    // 是否正在拖拽
    public boolean dragging;
    // 当前 X 方向拖拽偏移
    public float dragOffsetX;
    // 当前 Y 方向拖拽偏移
    public float dragOffsetY;
    // 本次拖拽开始前已有的 X 偏移
    public float startOffsetX;
    // 本次拖拽开始前已有的 Y 偏移
    public float startOffsetY;
    // 上次记录的触摸点 X 坐标（视图坐标）
    public float downX;
    // 上次记录的触摸点 Y 坐标（视图坐标）
    public float downY;
    // 按下时的屏幕 Y 坐标，-1 表示没有进行中的手势
    public float rawDownY;
    // 按下时的屏幕 X 坐标
    public float rawDownX;
    // 关闭阈值（px），也参与缩放时的 Y 偏移修正
    public int dismissThreshold;
    // 是否正在播放回弹动画
    public boolean animating;
    // 为 true 时超过阈值只通知回调，不播放滑出动画
    public boolean closeOnRelease;
    // 按下时第一根手指的 pointer ID（用于过滤多指）
    public int pointerId;
    // 长按检测任务
    public TaskRunner longPressRunnable;
    // 是否已投递长按检测任务
    public boolean longPressPending;
    // 为 true 时抬起不再移除长按检测任务
    public boolean longPressCanceled;

    /**
     * The threshold starts at 500 px and every touch coordinate at -1, the marker for no active
     * gesture. The callback and views are left for the caller to assign.
     */
    public SwipeController(Activity activity) {
        this.dismissThreshold = 500;
        this.downY = -1.0f;
        this.rawDownY = -1.0f;
        this.downX = -1.0f;
        this.rawDownX = -1.0f;
        this.animating = false;
        this.closeOnRelease = false;
        this.longPressPending = false;
        this.longPressCanceled = false;
        this.activity = activity;
        this.configuration = ViewConfiguration.get(activity);

        // 获取状态栏高度（资源名 status_bar_height）
        Resources res = activity.getResources();
        // getIdentifier returns 0 when the dimen is absent, which leaves statusBarHeight at 0 and
        // removes the top edge zone.
        int resId = res.getIdentifier("status_bar_height", "dimen", "android");
        this.statusBarHeight = resId > 0 ? res.getDimensionPixelSize(resId) : 0;

        // 获取设备屏幕真实高度（通过反射调用 getRealMetrics，包含状态栏和导航栏），失败时为 0
        WindowManager wm = (WindowManager) activity.getSystemService("window");
        Display display = wm.getDefaultDisplay();
        int realHeight = 0;
        DisplayMetrics dm = new DisplayMetrics();
        try {
            // getRealMetrics is reached through reflection. If any step throws, realHeight stays
            // 0.
            Class<?> displayCls = Class.forName("android.view.Display");
            java.lang.reflect.Method getRealMetrics = displayCls.getMethod("getRealMetrics", DisplayMetrics.class);
            getRealMetrics.invoke(display, dm);
            realHeight = dm.heightPixels;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // With a height of 0, the bottom bound displayHeight - 2 * statusBarHeight is zero or
        // negative. isInEdgeZone then reports almost every press as edge, and the controller
        // consumes events without ever dragging.
        this.displayHeight = realHeight;
    }

    /**
     * 处理触摸事件的核心方法。
     *
     * @param event 触摸事件
     * @return true 表示消费了事件，false 表示未消费
     */
    public final boolean onTouchEvent(MotionEvent event) {
        // ---- 多点触控处理 ----
        if (event.getPointerCount() > 1) {
            // 如果正在拖拽中，弹回原位
            if (this.dragging) {
                // dragging is cleared before the spring-back, so the next single-finger move must
                // pass the drag test again, measured from the last tracked point.
                this.dragging = false;
                animateBack();
                return true;
            } else {
                // 重置所有手势状态，取消长按
                reset();
                cancelLongPress();
                // Without a drag, multi-touch resets everything and reports the event as not
                // consumed.
                return false;
            }
        }

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // ---- 按下事件：记录初始触摸点 ----
            reset();
            this.downY = event.getY();
            this.downX = event.getX();
            this.rawDownY = event.getRawY();
            this.rawDownX = event.getRawX();

            // 边缘区域排除（状态栏区域不拦截）
            if (isInEdgeZone()) {
                // An edge press is consumed but arms no long press and records no pointer id.
                // Every later MOVE and UP of the same gesture also returns early, because rawDownY
                // keeps the edge value until the next DOWN.
                return true;
            } else {
                // 开始长按检测（仅非边缘区域触发）
                this.longPressPending = true;
                this.longPressCanceled = false;
                if (this.longPressRunnable == null) {
                    // Created once and reposted for every later gesture.
                    this.longPressRunnable = new TaskRunner(this, 1);
                }
                // Posted on contentView with the system long-press timeout. A move that becomes a
                // drag, a CANCEL, or an UP with the pending flag set removes it first.
                this.contentView.postDelayed(this.longPressRunnable, ViewConfiguration.getLongPressTimeout());
                // Only the id of pointer index 0 is kept. MOVE compares against it to detect that
                // the primary pointer has changed.
                this.pointerId = event.getPointerId(0);
            }
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // ---- 移动事件：处理拖拽 ----
            if (isInEdgeZone()) {
                return true;
            }
            // -1 means no gesture is active, for example after an UP, a CANCEL or a pointer
            // change; such moves are consumed and ignored.
            if (this.rawDownY == -1.0f) {
                return true;
            }
            // 排除非主指事件（多指触控）
            if (this.pointerId != event.getPointerId(0)) {
                // A new primary pointer during a drag springs the view back, and the reset then
                // ends the gesture.
                if (this.dragging) {
                    animateBack();
                }
                reset();
                return true;
            }

            float curY = event.getY();
            float curX = event.getX();
            // Example: with a touch slop of 8 px, dy must exceed 16 px; with a horizontal move of
            // 20 px it must also exceed 30 px before dragging starts.
            float dy = curY - this.downY;
            // 判断是否应该开始拖拽：
            // 1. 已经在 dragging 状态：直接继续
            // 2. 垂直滑动距离 > 2×slop 且 垂直距离 > 水平距离×1.5
            if (this.dragging || (Math.abs(dy) > this.configuration.getScaledTouchSlop() * 2
                    && Math.abs(curY - this.downY) > Math.abs(curX - this.downX) * 1.5)) {
                // Once dragging, the test is short-circuited, so these fields matter again only if
                // a drag ends without a reset, as on a second finger.
                this.downY = curY;
                this.downX = curX;

                // 取消长按检测
                cancelLongPress();

                float rawCur = event.getRawY();
                float rawX = event.getRawX();

                // 首次拖拽：初始化状态
                if (!this.dragging) {
                    this.dragging = true;
                }

                // 计算拖拽偏移
                this.dragOffsetY = this.startOffsetY + (rawCur - this.rawDownY);
                this.dragOffsetX = this.startOffsetX + (rawX - this.rawDownX);

                // 计算拖拽进度（0~1）：拖拽距离 / 视图高度
                float progress = 1.0f - Math.abs(this.dragOffsetY / this.swipeView.getHeight());
                if (progress > 1.0f) {
                    progress = 1.0f;
                } else if (progress < 0.0f) {
                    progress = 0.0f;
                }

                // 更新背景透明度（从 0 到 255）
                this.contentView.getBackground().mutate().setAlpha((int) (255.0f * progress));

                // 计算缩放比例（最小 0.4）
                float scale = progress < 0.4f ? 0.4f : progress;

                // 根据滑动方向修正缩放造成的 Y 轴偏移
                if (this.dragOffsetY > 0.0f) {
                    // Continuing the example: (1 - 0.75) × (2000 - 500) / 2 = 187.5, so
                    // translationY is 500 - 187.5 = 312.5. An upward drag of -500 gives -312.5
                    // through the other branch.
                    this.swipeView.setTranslationY(this.dragOffsetY - ((1.0f - scale) * (this.swipeView.getHeight() - this.dismissThreshold)) / 2.0f);
                } else {
                    this.swipeView.setTranslationY(this.dragOffsetY + ((1.0f - scale) * (this.swipeView.getHeight() - this.dismissThreshold)) / 2.0f);
                }

                this.swipeView.setTranslationX(this.dragOffsetX);
                this.swipeView.setScaleX(scale);
                this.swipeView.setScaleY(scale);
                return true;
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            // ---- 抬起事件：结束手势 ----
            if (isInEdgeZone()) {
                return true;
            }
            // Cleared first, so moves that arrive after release are ignored by the -1 check.
            this.rawDownY = -1.0f;

            // 取消长按检测
            if (this.longPressPending) {
                if (!this.longPressCanceled) {
                    this.contentView.removeCallbacks(this.longPressRunnable);
                }
                this.longPressPending = false;
            }

            if (this.dragging) {
                // 判断是否超过关闭阈值
                if (Math.abs(this.dragOffsetY) > this.dismissThreshold) {
                    // 已超过阈值：执行关闭动作
                    if (this.closeOnRelease) {
                        // closeOnRelease leaves the view where the finger left it and only calls
                        // the callback with true; nothing in this class finishes the activity on
                        // this path.
                        CameraSettings cb = this.callback;
                        if (cb != null) {
                            cb.onSwipeDismiss(true);
                        }
                    } else {
                        // 从当前位置滑出屏幕外
                        int endY = this.dragOffsetY > 0.0f ?
                                this.swipeView.getHeight() : -this.swipeView.getHeight();

                        // Slides from the current offset to one view height in the drag's
                        // direction, for example from 600 to 2000 for a 2000 px view. The mode-0
                        // listener finishes the activity when the slide ends.
                        ValueAnimator anim = ValueAnimator.ofFloat(this.dragOffsetY, endY);
                        anim.addUpdateListener(new DispatchingUpdateListener(this, 1));
                        anim.addListener(new SwipeAnimatorListener(this, 0));
                        anim.setDuration(250L);
                        anim.setInterpolator(new LinearInterpolator());
                        anim.start();
                    }
                } else {
                    // 未超过阈值：回弹动画
                    animateBack();
                }
                // Cleared on every dragged release, whichever branch ran. dragOffsetX and
                // dragOffsetY are left as they are, and only the end of a spring-back zeroes them.
                this.dragging = false;
                return true;
            }
        } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
            // ---- 取消事件：取消长按，拖拽中则回弹 ----
            cancelLongPress();
            this.rawDownY = -1.0f;
            if (this.dragging) {
                // A CANCEL during a drag springs back exactly like a release below the threshold.
                animateBack();
                this.dragging = false;
                return true;
            }
        }
        // Reached by a DOWN outside the edge zones, moves that have not passed the drag test, and
        // UP or CANCEL without a drag; all of these report the event as not consumed.
        return false;
    }

    /**
     * 判断按下点是否在边缘排除区域。
     * 在屏幕顶部状态栏区域或底部边缘内时返回 true。
     */
    public final boolean isInEdgeZone() {
        // Uses the press position rather than the current one, so a gesture that starts in a zone
        // is treated as edge throughout. Example: a 72 px status bar on a 2400 px display excludes
        // presses above 72 and below 2256. The -1 marker also counts as edge whenever
        // statusBarHeight is positive.
        return this.rawDownY < this.statusBarHeight || this.rawDownY > this.displayHeight - this.statusBarHeight * 2;
    }

    /**
     * 重置所有手势状态。
     */
    public final void reset() {
        // Leaves dragOffsetX, dragOffsetY, animating and the long-press flags untouched.
        this.dragging = false;
        this.downY = -1.0f;
        this.downX = -1.0f;
        this.rawDownY = -1.0f;
        this.rawDownX = -1.0f;
        this.startOffsetY = 0.0f;
        this.startOffsetX = 0.0f;
    }

    /**
     * 回弹动画：使用 ValueAnimator 从当前偏移弹回 0。
     * 使用 ratio = dragOffsetX / dragOffsetY 保持水平/垂直运动的比例关系。
     */
    public final void animateBack() {
        // Skips when a spring-back is already running or there is no vertical offset to return
        // from. A zero dragOffsetY would also make the ratio below non-finite.
        if (!this.animating && this.dragOffsetY != 0.0f) {
            // Example: offsets of (150, 300) give a ratio of 0.5, so X follows Y from 150 down to
            // 0 as Y animates from 300 to 0.
            float ratio = this.dragOffsetX / this.dragOffsetY;
            ValueAnimator anim = ValueAnimator.ofFloat(this.dragOffsetY, 0.0f);
            anim.addUpdateListener(new SwipeAnimatorUpdate(this, ratio));
            anim.addListener(new SwipeAnimatorListener(this, 1));
            // 250 ms with ValueAnimator's default interpolator, unlike the linear slide-out.
            anim.setDuration(250L).start();
        }
    }

    /**
     * 取消长按检测，重置相关状态。
     */
    public final void cancelLongPress() {
        // Both flags are reset as well, so a later UP skips its own removal.
        this.contentView.removeCallbacks(this.longPressRunnable);
        this.longPressPending = false;
        this.longPressCanceled = false;
    }

    /**
     * 按给定偏移对 swipeView 应用平移和缩放。
     */
    public final void applyTransform(float x, float y) {
        // Uses the same scale floor of 0.4 and the same translation correction as the drag path in
        // onTouchEvent, but leaves the background alpha alone.
        float scale = 1.0f - Math.abs(y / this.swipeView.getHeight());
        if (scale < 0.4f) {
            scale = 0.4f;
        }
        if (y > 0.0f) {
            this.swipeView.setTranslationY(y - ((1.0f - scale) * (this.swipeView.getHeight() - this.dismissThreshold)) / 2.0f);
        } else {
            this.swipeView.setTranslationY(y + ((1.0f - scale) * (this.swipeView.getHeight() - this.dismissThreshold)) / 2.0f);
        }
        this.swipeView.setTranslationX(x);
        this.swipeView.setScaleX(scale);
        this.swipeView.setScaleY(scale);
    }
}
