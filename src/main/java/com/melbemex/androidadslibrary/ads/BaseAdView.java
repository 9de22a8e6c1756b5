package com.melbemex.androidadslibrary.ads;

import a.a.a.a.c;
import a.a.a.a.d;
import a.a.a.a.f;
import a.a.a.a.q;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.util.Preconditions;
import androidx.core.view.ViewCompat;

import com.melbemex.androidadslibrary.R;

import io.michaelrocks.paranoid.Deobfuscator$androidadslibrary$Release;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * ViewGroup that measures and centers only its first child. With no visible child, it sizes itself
 * from the configured ad size instead.
 */
public class BaseAdView extends ViewGroup implements d.b {

    /**
     * The tag used to identify the origin of log messages.
     */
    private static final String TAG = Deobfuscator$androidadslibrary$Release.getString(-219211221973671L);

    private ScheduledExecutorService refreshTimer;
    private c adLoader;
    private OnAdClosedListener listener;
    private String slotId;
    private f adSize;
    private MelbemexAdListener melbemexAdListener;
    /**
     * Static, so this tracking is shared by every BaseAdView instance. Values are View visibility
     * constants, and the initial and reset value 0 equals VISIBLE.
     */
    private static int changedVisibility = 0, updatedVisibility = 0;

    /**
     * Simple constructor to use when creating a view from code.
     *
     * @param context The Context the view is running in, through which it can
     *                access the current theme, resources, etc.
     */
    public BaseAdView(Context context, int adSlot) {
        // adSlot is not stored, and adSize and slotId stay null on this path until
        // setAdSize(String) and setAdSlotId() are called. loadAd() then passes whatever
        // getAdSize() returns.
        super(context);
        Preconditions.checkNotNull(context, Deobfuscator$androidadslibrary$Release.getString(-217665033747111L));
    }

    /**
     * Constructor that is called when inflating a view from XML. This is called
     * when a view is being constructed from an XML file, supplying attributes
     * that were specified in the XML file. This version uses a default style of
     * 0, so the only attribute values applied are those in the Context's Theme
     * and the given AttributeSet.
     * <p>
     * <p>
     * The method onFinishInflate() will be called after all children have been added.
     *
     * @param context The Context the view is running in, through which it can
     *                access the current theme, resources, etc.
     * @param attrs   The attributes of the XML tag that is inflating the view.
     */
    public BaseAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // XML construction requires both adSize and adUnitId; a null AttributeSet, a missing value
        // or an unknown value throws IllegalArgumentException.
        setStyledAttributes(context, attrs);
        setAdUnitId(context, attrs);
    }

    /**
     * Perform inflation from XML and apply a class-specific base style from a
     * theme attribute. This constructor of View allows subclasses to use their
     * own base style when they are inflating. For example, a Button class's
     * constructor would call this version of the super class constructor and
     * supply <code>R.attr.buttonStyle</code> for <var>defStyleAttr</var>; this
     * allows the theme's button style to modify all of the base view attributes
     * (in particular its background) as well as the Button class's attributes.
     *
     * @param context      The Context the view is running in, through which it can
     *                     access the current theme, resources, etc.
     * @param attrs        The attributes of the XML tag that is inflating the view.
     * @param defStyleAttr An attribute in the current theme that contains a
     *                     reference to a style resource that supplies default values for
     *                     the view. Can be 0 to not look for defaults.
     * @see #BaseAdView(Context, AttributeSet, int, int)
     */
    public BaseAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setStyledAttributes(context, attrs);
        setAdUnitId(context, attrs);
    }

    /**
     * Perform inflation from XML and apply a class-specific base style from a
     * theme attribute or style resource. This constructor allows subclasses
     * to use their own base style when they are inflating.
     *
     * @param context      The Context the view is running in, through which it can
     *                     access the current theme, resources, etc.
     * @param attrs        The attributes of the XML tag that is inflating the view.
     * @param defStyleAttr An attribute in the current theme that contains a
     *                     reference to a style resource that supplies default values for
     *                     the view. Can be 0 to not look for defaults.
     * @param defStyleRes  A resource identifier of a style resource that
     *                     supplies default values for the view, used only if
     *                     defStyleAttr is 0 or can not be found in the theme. Can be 0
     *                     to not look for defaults.
     */
    public BaseAdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setStyledAttributes(context, attrs);
        setAdUnitId(context, attrs);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // With a loader, its own stopRefresh() is used; before any loadAd(), it falls back to
        // stopping everything registered for this view.
        if (adLoader != null) {
            adLoader.stopRefresh();
        } else {
            d.getInstance(this).stopAllAtOnce();
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Children after index 0 are never laid out.
        final View child = getChildAt(0);
        if (child == null || child.getVisibility() == GONE) {
            return;
        }

        final int width = child.getMeasuredWidth();
        final int height = child.getMeasuredHeight();
        // Example: a 400 px wide container with a 320 px child gives childLeft 40. A child wider
        // than the container gets a negative offset and overflows equally on both sides.
        final int childLeft = (r - l - width) / 2;
        final int childTop = (b - t - height) / 2;
        child.layout(childLeft, childTop, childLeft + width, childTop + height);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;

        final View child = getChildAt(0);

        if (child == null || child.getVisibility() == GONE) {
            // Reserves the ad's pixel size before any child exists. If getAdSize() throws, the
            // error is logged and the size stays 0 before the minimums below.
            f adSize = null;
            try {
                adSize = getAdSize();
            } catch (Exception e) {
                q.withTag(Deobfuscator$androidadslibrary$Release.getString(-217759523027623L))
                        .withMessageAndCause(Deobfuscator$androidadslibrary$Release.getString(-217935616686759L), e);
            }

            if (adSize != null) {
                final Context context = getContext();
                width = adSize.getWidthInPixels(context);
                height = adSize.getHeightInPixels(context);
            }
        } else {
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            width = child.getMeasuredWidth();
            height = child.getMeasuredHeight();
            q.withTag(Deobfuscator$androidadslibrary$Release.getString(-217617789106855L))
                    .log(Deobfuscator$androidadslibrary$Release.getString(-217811062635175L) + height
                            + Deobfuscator$androidadslibrary$Release.getString(-217716573354663L) + width);
        }

        // resolveSize() then clamps to the parent's spec. A 320 px width under AT_MOST 300 becomes
        // 300, and under EXACTLY the spec size wins outright.
        width = Math.max(width, getSuggestedMinimumWidth());
        height = Math.max(height, getSuggestedMinimumHeight());
        q.withTag(Deobfuscator$androidadslibrary$Release.getString(-218060170738343L))
                .log(Deobfuscator$androidadslibrary$Release.getString(-218098825444007L) + height
                        + Deobfuscator$androidadslibrary$Release.getString(-218223379495591L) + width);

        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    public void onVisibilityChanged(View changedView,
                                    int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Close callbacks fire only on an INVISIBLE-then-VISIBLE sequence, possibly spread over
        // several calls, while c.isCtaLinkOpened is set.
        if (visibility == INVISIBLE) {
            changedVisibility = visibility;
        }
        if (changedVisibility == INVISIBLE) {
            updatedVisibility = visibility;
        }
        if (changedVisibility == INVISIBLE && updatedVisibility == VISIBLE && c.isCtaLinkOpened) {
            if (melbemexAdListener != null) {
                // The flag is cleared only when a MelbemexAdListener was supplied to loadAd().
                c.setIsCtaLinkOpened(false);
                melbemexAdListener.onAdClosed();
            }
            // Reset so that a further close needs another full INVISIBLE-then-VISIBLE cycle.
            resetVisibility();
            if (listener != null) {
                listener.onAdClosedViaBrowser();
            }
        }
    }

    private void resetVisibility() {
        changedVisibility = 0;
        updatedVisibility = 0;
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);

        // Losing focus always stops refresh. Regaining focus restarts it only if it is not already
        // started and the view is still attached.
        if (!hasWindowFocus && adLoader != null) {
            adLoader.stopRefresh();
            return;
        }

        if (!c.isStarted && adLoader != null && ViewCompat.isAttachedToWindow(this)) {
            adLoader.refresh();
        }
    }

    /**
     * A blank or whitespace-only adUnitId throws IllegalArgumentException. recycle() sits in
     * finally so the TypedArray is released even when an exception is thrown.
     */
    private void setAdUnitId(Context context, AttributeSet attrs) {
        if (attrs == null) {
            throw new IllegalArgumentException(Deobfuscator$androidadslibrary$Release.getString(-218854739688103L));
        }
        TypedArray attributeArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.AdsAttr, 0, 0);
        try {
            String slotID = attributeArray.getString(R.styleable.AdsAttr_adUnitId);
            if (slotID == null || slotID.trim().length() == 0) {
                throw new IllegalArgumentException(Deobfuscator$androidadslibrary$Release.getString(-218884804459175L));
            }
            setAdSlotId(slotID);
        } finally {
            attributeArray.recycle();
        }
    }

    /**
     * Method used to initialise the view attributes based on the values defined in the XML
     *
     * @param context the context of the calling activity.
     * @param attrs   attributes defined
     */
    private void setStyledAttributes(Context context, AttributeSet attrs) {

        if (attrs == null) {
            throw new IllegalArgumentException(Deobfuscator$androidadslibrary$Release.getString(-218781725244071L));
        }
        TypedArray attributeArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.AdsAttr, 0, 0);
        try {
            // Unmatched values, including a missing attribute (getString returns null), fall
            // through to the exception.
            String adSize = attributeArray.getString(R.styleable.AdsAttr_adSize);
            if (Deobfuscator$androidadslibrary$Release.getString(-218524027206311L).equals(adSize))
                setAdSize(f.BANNER);
            else if (Deobfuscator$androidadslibrary$Release.getString(-218416653023911L).equals(adSize))
                setAdSize(f.LARGE_BANNER);
            else if (Deobfuscator$androidadslibrary$Release.getString(-218597041650343L).equals(adSize))
                setAdSize(f.LEADER_BOARD);
            else if (Deobfuscator$androidadslibrary$Release.getString(-218644286290599L).equals(adSize))
                setAdSize(f.MEDIUM_RECTANGLE);
            else if (Deobfuscator$androidadslibrary$Release.getString(-218549797010087L).equals(adSize))
                setAdSize(f.FULL_SIZE);
            else {
                throw new IllegalArgumentException(Deobfuscator$androidadslibrary$Release.getString(-218579861781159L));
            }
        } finally {
            attributeArray.recycle();
        }

    }


    /**
     * @return a String containing the ad slot id that has been set in the XML
     */
    public String getSlotId() {
        return this.slotId;
    }

    /**
     * sets the ad size matching the string value passed
     *
     * @param adSize a string constant for the ad size that has been defined as an enum in AdsAttr
     */
    public void setAdSize(String adSize) {
        // Same mapping as the XML path. Null or unknown strings throw IllegalArgumentException and
        // leave the current size unchanged.
        if (Deobfuscator$androidadslibrary$Release.getString(-218128890215079L).equals(adSize))
            setAdSize(f.BANNER);
        else if (Deobfuscator$androidadslibrary$Release.getString(-218158954986151L).equals(adSize))
            setAdSize(f.LARGE_BANNER);
        else if (Deobfuscator$androidadslibrary$Release.getString(-218339343612583L).equals(adSize))
            setAdSize(f.LEADER_BOARD);
        else if (Deobfuscator$androidadslibrary$Release.getString(-218386588252839L).equals(adSize))
            setAdSize(f.MEDIUM_RECTANGLE);
        else if (Deobfuscator$androidadslibrary$Release.getString(-218292098972327L).equals(adSize))
            setAdSize(f.FULL_SIZE);
        else {
            throw new IllegalArgumentException(Deobfuscator$androidadslibrary$Release.getString(-218459602696871L));
        }
    }

    /**
     * @return ad size enum
     */
    public f getAdSize() {
        return this.adSize;
    }

    /**
     * @param adSize ad size
     */
    private void setAdSize(f adSize) {
        this.adSize = adSize;
    }

    /**
     * @param slotId slot id
     */
    public void setAdSlotId(String slotId) {
        this.slotId = slotId;
    }

    private ScheduledExecutorService getOrInitRefreshTimer() {
        if (refreshTimer == null) {
            refreshTimer = Executors.newSingleThreadScheduledExecutor();
        }
        return refreshTimer;
    }

    /**
     * called when the refresh timer is stopped
     */
    @Override
    public void onTimerStopped() {

    }

    /**
     * Sets the {@code id} of this view. The identifier does not have to be
     * unique in this view's hierarchy.
     *
     * @param id a number used to identify the view
     * @see #getId()
     * @see #findViewById(int)
     */
    @Override
    public void setId(int id) {
        super.setId(id);
    }

    /**
     * Returns this view's identifier.
     *
     * @return a positive integer used to identify the view or {@link #NO_ID}
     * if the view has no ID
     * @see #setId(int)
     */
    @Override
    public int getId() {
        return super.getId();
    }

    /**
     * Loads an ad without a listener for ad events
     *
     * @param adRequest The {@link AdRequest} to use in loading ad for a particular slot.
     */
    public void loadAd(AdRequest adRequest) {
        // The ad size must be set before this call, since it is read here. Each call replaces
        // adLoader, and the same object also becomes the OnAdClosedListener.
        adLoader = new c(this, getAdSize());
        listener = adLoader;
        adLoader.loadAd(adRequest, null);
    }

    /**
     * To receive callbacks associated with ad events
     *
     * @param adRequest The {@link AdRequest} to use in loading ad for a particular slot.
     */
    public void loadAd(AdRequest adRequest, MelbemexAdListener melbemexAdListener) {
        adLoader = new c(this, getAdSize());
        listener = adLoader;
        // Kept so onVisibilityChanged() can report a close after returning from the browser.
        this.melbemexAdListener = melbemexAdListener;
        adLoader.loadAd(adRequest, melbemexAdListener);
    }

    /**
     * callback triggered when the ad is closed after returning from the browser
     */
    public interface OnAdClosedListener {
        void onAdClosedViaBrowser();
    }
}
