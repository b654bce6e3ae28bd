/*
 * Gathers independent static helpers: character and index-range checks, drawable layering and
 * tinting, Material elevation propagation from ancestor views, recursive okio deletion, reflective
 * and dependency-injection lookups, font family merging, and counting excluded tracks for
 * ExoPlayer fallback. The helpers share no state and need no call order. The only instance members
 * are abstract atomic operations on future nodes, which subclasses must implement.
 */
package app.util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.SystemClock;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.core.view.ViewCompat;
import androidx.room.coroutines.RunBlockingUninterruptible_androidKt;

import app.di.ApplicationComponent;
import app.context.ContextEntryPoint;

import net.sourceforge.pinyin4j.PinyinHelper;

import com.google.common.collect.ImmutableSet;

import com.google.android.material.shape.MaterialShapeDrawable;

import com.google.common.util.concurrent.AbstractFuture;

import kotlin.jvm.functions.Function2;

import java.io.Closeable;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.WeakHashMap;

import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy;

import okio.FileSystem;

import text.FontFamily;

import ui.color.ThemeColorAdjuster;

import androidx.core.graphics.drawable.DrawableCompat;

import dagger.hilt.internal.Preconditions;

import kotlin.ranges.IntRange;

public abstract class MiscUtils {
	public static int counter;

	/**
	 * The first argument becomes part of the log tag after the fixed prefix, and the second is the
	 * message.
	 */
	public static void logError(String s, String s1) {
		Log.e("SecurityComp10200303: ".concat(s), s1);
	}

	/**
	 * With ignoreCase, both characters are upper-cased and compared, then the upper forms are
	 * lower-cased and compared again. This catches characters whose upper forms differ but whose
	 * lower forms agree. 'a' and 'A' already match at the upper-case step.
	 */
	public static final boolean charsEqual(char c, char char2, boolean ignoreCase) {
		if (c == char2) {
			return true;
		} else if (!ignoreCase) {
			return false;
		} else {
			char upper1 = Character.toUpperCase(c);
			char upper2 = Character.toUpperCase(char2);
			if (upper1 == upper2) {
				return true;
			} else {
				return Character.toLowerCase(upper1) == Character.toLowerCase(upper2);
			}
		}
	}

	/**
	 * Accepts radixes 2 through 36 inclusive, so 36 passes and 37 or 1 throws.
	 */
	public static void checkRadix(int radix) {
		if (2 > radix || radix >= 37) {
			throw new IllegalArgumentException("radix " + radix + " was not in valid range " + new IntRange(2, 36));
		}
	}

	/**
	 * Bounds are checked before order, so (0, 5, 3) throws IndexOutOfBoundsException and (3, 2, 5)
	 * throws IllegalArgumentException. An equal from and to is an allowed empty range.
	 */
	public static void checkRangeBounds(int fromIndex, int toIndex, int size) {
		if (fromIndex < 0 || toIndex > size) {
			throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
		}
		if (fromIndex > toIndex) {
			throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
		}
	}

	/**
	 * Backgrounds that are not MaterialShapeDrawable, including null, are left untouched.
	 */
	public static void setBackgroundElevation(ViewGroup viewGroup, float elevationX) {
		Drawable background = viewGroup.getBackground();
		if (background instanceof MaterialShapeDrawable) {
			MaterialShapeDrawable elevatedDrawable = (MaterialShapeDrawable) background;
			elevatedDrawable.setElevation(elevationX);
		}
	}

	/**
	 * A null argument is ignored. An IOException is logged and swallowed, while unchecked
	 * exceptions still propagate.
	 */
	public static void closeQuietly(Closeable closeable) {
		if (closeable != null) {
			try {
				closeable.close();
			} catch (IOException e) {
				Log.e("IOUtil", "closeSecure IOException");
			}
		}
	}

	/**
	 * A null layer makes the other one the result. A size of -1 takes the overlay's intrinsic
	 * size, then the underlying one's. A requested size larger than the underlying drawable is
	 * shrunk to fit it while keeping the requested ratio: with an underlying 100x50 and a request
	 * of 200x200 (ratio 1 < 2), height becomes 50 and width 50. A request of 400x100 (ratio 4)
	 * gives 100x25.
	 */
	public static Drawable combineDrawables(Drawable underlyingDrawable, Drawable overlayDrawable, int width, int height) {
		if (underlyingDrawable == null) {
			return overlayDrawable;
		} else if (overlayDrawable == null) {
			return underlyingDrawable;
		}
		if (width == -1) {
			width = overlayDrawable.getIntrinsicWidth();
			if (width == -1) {
				width = underlyingDrawable.getIntrinsicWidth();
			}
		}
		if (height == -1) {
			height = overlayDrawable.getIntrinsicHeight();
			if (height == -1) {
				height = underlyingDrawable.getIntrinsicHeight();
			}
		}
		if (width > underlyingDrawable.getIntrinsicWidth() || height > underlyingDrawable.getIntrinsicHeight()) {
			float containerRatio = (float) width / (float) height;
			float drawableRatio = (float) underlyingDrawable.getIntrinsicWidth() / underlyingDrawable.getIntrinsicHeight();
			if (containerRatio >= drawableRatio) {
				width = underlyingDrawable.getIntrinsicWidth();
				height = (int) (width / containerRatio);
			} else {
				height = underlyingDrawable.getIntrinsicHeight();
				width = (int) (height * containerRatio);
			}
		}
		// Index 1 is the overlay, so it is drawn above the underlying layer and is the one sized
		// and centered.
		LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{underlyingDrawable, overlayDrawable});
		layerDrawable.setLayerSize(1, width, height);
		layerDrawable.setLayerGravity(1, Gravity.CENTER);
		return layerDrawable;
	}

	/**
	 * Kind 1 yields AlternateStrategy, and every other value, including 0, yields DefaultStrategy.
	 */
	public static Object createStrategy(int strategyKind) {
		switch (strategyKind) {
			case 0: {
				return new components.DefaultStrategy();
			}
			case 1: {
				return new components.AlternateStrategy();
			}
			default: {
				return new components.DefaultStrategy();
			}
		}
	}

	/**
	 * Counts the tracks that the selection reports as excluded now. It reports one location with
	 * none excluded, plus the track total and that excluded count, in ExoPlayer's FallbackOptions
	 * order.
	 */
	public static LoadErrorHandlingPolicy.FallbackOptions summarizeTracks(ExoTrackSelection tracks) {
		// One timestamp is taken for all groups, so every isTrackExcluded check sees the same time.
		long nowMs = SystemClock.elapsedRealtime();
		int trackGroupCount = tracks.length();
		int selectedCount = 0;
		for (int i = 0; i < trackGroupCount; i++) {
			boolean selected = tracks.isTrackExcluded(i, nowMs);
			if (selected) {
				selectedCount++;
			}
		}
		return new LoadErrorHandlingPolicy.FallbackOptions(1, 0, trackGroupCount, selectedCount);
	}

	/**
	 * A null drawable returns null. Only with a tint list is the drawable mutated, so that the
	 * tint-mode change does not reach state shared with other drawables from the same resource.
	 * Callers must use the returned object.
	 */
	public static Drawable tintDrawable(Drawable x, ColorStateList tintList, PorterDuff.Mode blendMode) {
        if (x == null) {
            return null;
        }
        if (tintList != null) {
			x = x.mutate();
            if (blendMode != null) {
				DrawableCompat.setTintMode(x, blendMode);
            }
        }
        return x;
	}

	// Keeps deleting after a failure and rethrows the first IOException at the end.
	public static final void deleteRecursively( FileSystem fileSystem, okio.Path fileOrDirectory) {
		try {
			List children;
			try {
				// A missing directory means there is nothing to delete, so the method returns
				// quietly. Only the children are deleted, never fileOrDirectory itself.
				children = fileSystem.list(fileOrDirectory);
			} catch (FileNotFoundException e) {
				return;
			}

			IOException firstException = null;
			Iterator iterator = children.iterator();

			while(iterator.hasNext()) {
				okio.Path child = (okio.Path)iterator.next();

				try {
					// A subdirectory is emptied first because deleting a non-empty directory
					// fails.
					if (fileSystem.metadata(child).isDirectory()) {
						deleteRecursively(fileSystem, child);
					}

					fileSystem.delete(child);
				} catch (IOException e) {
					// Later failures are dropped and only the first is kept for the final throw.
					if (firstException == null) {
						firstException = e;
					}
				}
			}

			if (firstException != null) {
				throw firstException;
			}
		} catch (Throwable thrown) {
			// Routes the checked IOException out unchanged even though the method declares no
			// throws clause.
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * An existing state_checked returns the same array. Otherwise the first 0 slot is filled in a
	 * clone, so {A, 0} becomes {A, checked}, or a full array grows by one, so {A, B} becomes {A,
	 * B, checked}. The caller's array is never modified.
	 */
	public static int[] withCheckedState(int[] stateSet) {
		int i = 0;
		for (i = 0; i < stateSet.length; i++) {
			int state = stateSet[i];
			if (state == android.R.attr.state_checked) {
				return stateSet;
			}
			if (state == 0) {
				// This state means that the stateSet array has reached its set values and the
				// int to store STATE_CHECKED is already allocated in the array.
				stateSet = stateSet.clone();
				stateSet[i] = android.R.attr.state_checked;
				return stateSet;
			}
		}
		// This code is reached if the size of the passed-in stateSet is exhausted and the last
		// state is not STATE_CHECKED. Thus, we have to create a larger array to store
		// STATE_CHECKED.
		int[] newSet = Arrays.copyOf(stateSet, stateSet.length + 1);
		newSet[stateSet.length] = android.R.attr.state_checked;
		return newSet;
	}

	// Reads the platform's emoji consistency set by reflection; any failure or a
	// non-int[] entry yields an empty set.
	public static Set loadEmojiConsistencySet() {
		try {
			// Where the platform lacks this class or method, the reflective lookup throws and the
			// catch below returns an empty set.
			Class cls = Class.forName("android.text.EmojiConsistency");
			Method method = cls.getMethod("getEmojiConsistencySet");
			// The method is static, so no receiver is passed.
			Object object = method.invoke((Object) null, new Object[0]);
			if (object == null) {
				return Collections.emptySet();
			}

			Set set = (Set) object;
			Iterator iterator = set.iterator();

			while (iterator.hasNext()) {
				Object entry = iterator.next();
				// One entry that is not an int[] discards the whole set rather than filtering it.
				if (!(entry instanceof int[])) {
					set = Collections.emptySet();
					return set;
				}
			}

			return set;
		} catch (Throwable e) {
			return Collections.emptySet();
		}
	}

	public static boolean isGetContextFixDisabled(Context context) {
		((ApplicationComponent) (ContextEntryPoint) com.bumptech.glide.d_2.g(context, ContextEntryPoint.class)).getClass();
		ImmutableSet flags = ImmutableSet.of();
		Preconditions.checkState(flags.size() <= 1, "Cannot bind the flag @DisableFragmentGetContextFix more than once.");
		if (flags.isEmpty()) {
			return true;
		}
		return (Boolean) flags.iterator().next();
	}

	/**
	 * Combines both tests because a non-breaking space is a space character but not Java
	 * whitespace.
	 */
	public static final boolean isWhitespaceOrSpace(char x) {
		return Character.isWhitespace(x) || Character.isSpaceChar(x);
	}

	/**
	 * With no current family, a single key returns the map's shared entry itself, which may be
	 * null. Several keys merge into a new family, and a null or empty key list returns null. A
	 * non-null current family is merged in place and returned, or is returned unchanged when no
	 * keys are given.
	 */
	public static FontFamily mergeFontFamilies(FontFamily currentFamily, String[] fontMacroKeyList, Map fontMacroDict) {
		if (currentFamily == null) {
			if (fontMacroKeyList == null) {
				return null;
			}
			if (fontMacroKeyList.length == 1) {
				return (FontFamily) fontMacroDict.get(fontMacroKeyList[0]);
			}
			if (fontMacroKeyList.length > 1) {
				FontFamily fontFamily = new FontFamily();
				for (String fontMacroKey : fontMacroKeyList) {
					fontFamily.merge((FontFamily) fontMacroDict.get(fontMacroKey));
				}
				return fontFamily;
			}
		} else {
			if (fontMacroKeyList != null && fontMacroKeyList.length == 1) {
				currentFamily.merge((FontFamily) fontMacroDict.get(fontMacroKeyList[0]));
				return currentFamily;
			}
			if (fontMacroKeyList != null && fontMacroKeyList.length > 1) {
				for (String fontMacroKey : fontMacroKeyList) {
					currentFamily.merge((FontFamily) fontMacroDict.get(fontMacroKey));
				}
				return currentFamily;
			}
		}
		return currentFamily;
	}

	public static final Object runBlockingInterruptible( Function2 block) {
		// Clears any pending interrupt on the calling thread before the block runs
		// uninterruptibly.
		Thread.interrupted();
		return RunBlockingUninterruptible_androidKt.runBlockingUninterruptible(block);
	}

	/**
	 * These abstract operations are the class's only instance methods, and subclasses must supply
	 * them.
	 */
	public abstract boolean tryAcquire(AbstractFuture node, Object conditionObj);
	public abstract boolean casValue(AbstractFuture node, Object expected, Object newValue);
	public abstract boolean casNext(AbstractFuture node, Object expected, Object newNext);
	public abstract void linkNodes(Object preconditionNode, Object node);
	public abstract void setWaiterThread(Object preconditionNode, Thread thread);

	public static void updateBackgroundOffset( ViewGroup viewGroup) {
		Drawable background = viewGroup.getBackground();
		if (background instanceof MaterialShapeDrawable) {
			MaterialShapeDrawable elevatedDrawable = (MaterialShapeDrawable) background;
			updateOffsetFromParents(viewGroup, elevatedDrawable);
		}
	}

	// Sums the elevation of all ancestor views into the drawable's state.
	public static void updateOffsetFromParents( View view, MaterialShapeDrawable elevatedDrawable) {
		// When the elevation overlay is disabled, parent elevation has no effect, so the walk is
		// skipped.
		if (!elevatedDrawable.isElevationOverlayEnabled()) {
			return;
		}
		float newOffset = 0f;
		ViewParent parent = view.getParent();
		// The walk stops at the first parent that is not a View. Ancestors at elevations 4 and 2
		// give an offset of 6.
		while (parent instanceof View) {
			View group = (View) parent;
			newOffset += ViewCompat.getElevation(group);
			parent = parent.getParent();
		}
		// The shadow is updated only when the sum changes, so repeated calls on an unchanged hierarchy
		// do not trigger it.
		elevatedDrawable.setParentAbsoluteElevation(newOffset);
	}

	/**
	 * API 30 and later accepts any path. API 29 tries it as convex and ignores the rejection of a
	 * non-convex path. Older versions set only convex paths and otherwise leave the outline
	 * unchanged.
	 */
	public static void setOutlinePathCompat( Outline outline, Path path) {
		if (Build.VERSION.SDK_INT >= 30) {
			outline.setPath(path);
		} else if (Build.VERSION.SDK_INT >= 29) {
			try {
				outline.setConvexPath(path);
			} catch (IllegalArgumentException ignored) {
			}
		} else if (path.isConvex()) {
			outline.setConvexPath(path);
		}
	}

	public static String[] lookupUnicodeProperty(char x) {
		// Returns the pinyin readings from pinyin4j, which may be null for characters it cannot
		// convert.
		return PinyinHelper.toHanyuPinyinStringArray(x);
	}

	// Rethrows a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The RuntimeException return type is never produced. It only lets callers write throw
		// sneakyThrow(e) so the compiler treats the branch as ending.
		throw (T) thrown;
	}
}
