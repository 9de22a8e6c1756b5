/*
 * Builds an in-ad feedback panel that walks the user through up to three screens and, on a final
 * choice, posts a block report and then fades out. The constructor stores the size and calls
 * addLayoutForConsents. That method inflates the first screen inside an inner container, and its
 * button listeners swap the container's child for the second and third screens. Every final choice
 * calls sendReport, which first runs closeConsentForm to show the feedback view, then serializes
 * the campaign, publisher, chosen level and platform id and sends them. Both the end of the fade
 * and the back button report closure through OnAdClosed.
 */
package com.melbemex.androidadslibrary.ads;

import a.a.a.a.a_2;
import a.a.a.a.c0;
import a.a.a.a.d;
import a.a.a.a.f;
import a.a.a.a.g;
import a.a.a.a.o;
import a.a.a.a.p;
import a.a.a.a.q;
import a.a.a.a.w;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.melbemex.androidadslibrary.R;
import com.squareup.moshi.Moshi;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Implements d.b only through the empty onTimerStopped; sendReport separately calls stopAllAtOnce
 * on the instance returned by d.getInstance(this).
 */
public class AdConsentView extends LinearLayoutCompat implements d.b {

    Context context;
    private OnAdClosed onAdClosed;
    /**
     * The report listeners read these fields when a button is clicked, so assigning them after
     * addLayoutForConsents in the constructor still reaches every report.
     */
    String publisherACSID, campaignID;
    private RequestBody requestBody;
    /**
     * Must be set before addLayoutForConsents runs, since every screen inflation reads
     * adSize.getAdSize() to choose between horizontal and vertical layouts.
     */
    f adSize;
    private static final String TAG = "AdConsentView";

    public AdConsentView(Context context, OnAdClosed onAdClosed, f adSize, String campaignID, String publisherACSID) {
        super(context);
        this.context = context;
        this.onAdClosed = onAdClosed;
        setBackgroundColor(Color.parseColor("#FFECECEC"));
        // Has to come before addLayoutForConsents, which reads adSize to pick the first screen's
        // layout.
        setAdSize(adSize);
        addLayoutForConsents();
        setOnClickListener(null);
        this.campaignID = campaignID;
        this.publisherACSID = publisherACSID;
    }

    /**
     * Replaces the container's contents with the feedback view and fades it to transparent over
     * 3000 ms. The container turns white and the OnAdClosed callback fires only when the fade
     * ends, so the caller learns of closure about three seconds after the user's choice.
     */
    private void closeConsentForm(LinearLayoutCompat layoutCompat) {
        layoutCompat.removeAllViews();
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        View feedBackView = getFeedbackView();
        feedBackView.setLayoutParams(layoutParams);
        layoutCompat.addView(feedBackView);
        feedBackView.animate().alpha(0.0f).setDuration(3000).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                layoutCompat.setBackgroundColor(Color.WHITE);
                onAdClosed.adClosed();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }

    private View getFeedbackView() {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        return layoutInflater.inflate(R.layout.consent_feedback, null);
    }

    /**
     * These are the values getOrientation returns; they are only compared for equality, to select
     * the _horizontal or _vertical variant of each screen layout.
     */
    final int ORIENTATION_VERTICAL = 1;
    final int ORIENTATION_HORIZONTAL = 0;

    /**
     * Builds the first screen in a new inner LinearLayoutCompat and adds that container to this
     * view. Later screens call removeAllViews before adding, so the container always holds exactly
     * one screen. The same MATCH_PARENT params object is applied to every screen.
     */
    public void addLayoutForConsents() {
        LinearLayoutCompat layoutCompat = new LinearLayoutCompat(context);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        layoutCompat.setLayoutParams(layoutParams);
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View form = null;
        if (getOrientation(adSize.getAdSize()) == ORIENTATION_HORIZONTAL) {
            form = layoutInflater.inflate(R.layout.consent_screen_1_horizontal, null);
        } else {
            form = layoutInflater.inflate(R.layout.consent_screen_1_vertical, null);
        }
        form.setLayoutParams(layoutParams);
        layoutCompat.addView(form);
        View finalForm = form;
        ((Button) finalForm.findViewById(R.id.btnReportAd)).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The second screen has two buttons that report directly and a third that leads to
                // the sub-choice screen.
                View secondForm = null;
                if (getOrientation(adSize.getAdSize()) == ORIENTATION_HORIZONTAL) {
                    secondForm = layoutInflater.inflate(R.layout.consent_screen_2_horizontal, null);
                } else {
                    secondForm = layoutInflater.inflate(R.layout.consent_screen_2_vertical, null);
                }
                secondForm.setLayoutParams(layoutParams);
                layoutCompat.removeAllViews();
                layoutCompat.addView(secondForm);
                ((Button) secondForm.findViewById(R.id.btnReportAd1)).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        sendReport(layoutCompat, context, publisherACSID, campaignID, ReportSubTypes.OVERLAPPINGAD.getConsentParamValue());
                    }
                });
                ((Button) secondForm.findViewById(R.id.btnReportAd2)).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        sendReport(layoutCompat, context, publisherACSID, campaignID, ReportSubTypes.INAPPROPRIATEAD.getConsentParamValue());
                    }
                });
                ((Button) secondForm.findViewById(R.id.btnReportAd3)).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The third screen offers four not-interested levels, and each button
                        // sends its NotInteresedSubTypes value as the block level.
                        View thirdForm;
                        if (getOrientation(adSize.getAdSize()) == ORIENTATION_HORIZONTAL) {
                            thirdForm = layoutInflater.inflate(R.layout.consent_screen_3_horizontal, null);
                        } else {
                            thirdForm = layoutInflater.inflate(R.layout.consent_screen_3_vertical, null);
                        }
                        thirdForm.setLayoutParams(layoutParams);
                        Button button1 = thirdForm.findViewById(R.id.btnSubReportAd1);
                        Button button2 = thirdForm.findViewById(R.id.btnSubReportAd2);
                        Button button3 = thirdForm.findViewById(R.id.btnSubReportAd3);
                        Button button4 = thirdForm.findViewById(R.id.btnSubReportAd4);
                        button1.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                sendReport(layoutCompat, context, publisherACSID, campaignID, NotInteresedSubTypes.NOTINTERESTEDINCAMPAIGN.getParamValue());
                            }
                        });
                        button2.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                sendReport(layoutCompat, context, publisherACSID, campaignID, NotInteresedSubTypes.NOTINTERESTEDINBRAND.getParamValue());
                            }
                        });
                        button3.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                sendReport(layoutCompat, context, publisherACSID, campaignID, NotInteresedSubTypes.NOTINTERESTEDINBRANDTYPE.getParamValue());
                            }
                        });
                        button4.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                sendReport(layoutCompat, context, publisherACSID, campaignID, NotInteresedSubTypes.NOTINTERESTEDINCLIENTTYPE.getParamValue());
                            }
                        });
                        layoutCompat.removeAllViews();
                        layoutCompat.addView(thirdForm);
                    }
                });
            }
        });

        ((AppCompatImageButton) finalForm.findViewById(R.id.btnWhyThisAd)).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                o.openWhyThis(context);
            }
        });

        ((AppCompatImageView) finalForm.findViewById(R.id.ivBack)).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back on the first screen hides this view at once and reports closure, with no
                // feedback fade and no report sent.
                setVisibility(GONE);
                onAdClosed.adClosed();
            }
        });

        addView(layoutCompat);
    }

    /**
     * Shows the feedback first, so the UI reacts before any serialization or network work, and
     * then calls stopAllAtOnce on the instance for this view. The report fields are set on an a_2
     * object and serialized with Moshi for the log. The same values are copied into a string map,
     * and that map is what the send call receives, along with TAG, the endpoint and a g callback
     * wrapped in c0.
     */
    final void sendReport(LinearLayoutCompat layoutCompat, Context context, String publisherACSID, String campaignID, String type) {
        closeConsentForm(layoutCompat);
        d.getInstance(this).stopAllAtOnce();

        Moshi moshi = new Moshi.Builder().build();
        final a_2 jsonObject = new a_2();
        jsonObject.setAdvertiserCampID(campaignID);
        jsonObject.setPublisherACSID(publisherACSID);
        jsonObject.setBlockLevel(type);
        // The platform id is whatever p's stored value under the key platformuid returns; it is
        // copied into both the JSON and the parameter map.
        jsonObject.setPlatformUid(p.getInstance().getValue("platformuid"));
        String component = moshi.adapter(a_2.class).toJson(jsonObject);
        q.withTag(AdConsentView.TAG).log(component);
        requestBody = RequestBody.create(component, MediaType.parse("application/json; charset=utf-8"));

        HashMap<String, String> params = new HashMap<>();
        params.put("advertiserCampID", jsonObject.getAdvertiserCampID());
        params.put("publisherACSID", jsonObject.getPublisherACSID());
        params.put("blockLevel", jsonObject.getBlockLevel());
        params.put("platformUid", jsonObject.getPlatformUid());
        // Both outcomes are only logged. The view has already switched to feedback, so a failed
        // send does not change what the user sees.
        w.getInstance().send(context, TAG, "https://bidder.example/v1/saveadblockinfo", params, null, new c0(new g() {
            @Override
            public void onSuccess(Object value) {
                q.withTag(TAG).log(value.toString());
            }

            @Override
            public void onError(Object value, String errorMessage) {
                q.withTag(TAG).log(errorMessage + value);
            }
        }), 1, 0);
    }

    public void setAdSize(f adSize) {
        this.adSize = adSize;
    }

    /**
     * Maps an ad size string to an orientation. For example, "728x90_as" matches a listed case and
     * returns ORIENTATION_HORIZONTAL (0). Any string other than the four listed keys falls to the
     * default and gets ORIENTATION_VERTICAL, so a new wide size needs its own case here to get the
     * horizontal screens.
     */
    final int getOrientation(String adSize) {
        int orientation;
        switch (adSize) {
            case "320x50_as":
            case "728x90_as":
            case "320x100_as":
            case "468x60_as":
                orientation = ORIENTATION_HORIZONTAL;
                break;
            default:
                orientation = ORIENTATION_VERTICAL;
                break;
        }
        return orientation;
    }

    /**
     * Required by d.b; this view takes no action when the timer stops.
     */
    @Override
    public void onTimerStopped() {

    }

    /**
     * Fired from two paths: at the end of the feedback fade after a report, and directly when the
     * back image on the first screen is tapped.
     */
    public interface OnAdClosed {
        void adClosed();
    }
}
