/*
 * Screen where the user picks a payment provider for an appointment and may enter a code before
 * paying. start packs the appointment id and the provider list into the Intent, and
 * providePresenter reads them back to build the presenter. User input (typing a code, the pay and
 * check buttons, list item taps) goes straight to the presenter. The presenter then calls the view
 * methods here to mark the chosen provider, show its price and discount, and enable or disable the
 * code controls.
 */
package com.garmevex.healthcare.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.garmevex.healthcare.R;
import com.garmevex.healthcare.mvp.models.Cost;
import com.garmevex.healthcare.mvp.models.PaymentProviderInfo;
import com.garmevex.healthcare.mvp.presenters.PaymentProviderInfoListPresenter;
import com.garmevex.healthcare.mvp.views.PaymentProviderInfoListView;
import com.garmevex.healthcare.ui.adapters.recycler.BaseListAdapter;
import com.garmevex.healthcare.ui.adapters.recycler.PaymentProviderAdapter;
import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;

import java.util.ArrayList;
import java.util.List;

public class PaymentProviderInfoListActivity extends BaseListActivity<PaymentProviderInfo>
        implements BaseListAdapter.Callback<PaymentProviderInfo>, PaymentProviderInfoListView {

    /**
     * Extra keys shared by start and providePresenter; both must use the same strings or the
     * presenter receives null.
     */
    private static final String KEY_PROVIDERS = "providers";
    private static final String KEY_APPOINTMENT_ID = "appointmentId";

    @InjectPresenter
    PaymentProviderInfoListPresenter mPresenter;

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;

    @BindView(R.id.textview_sum)
    TextView mSumTextView;

    @BindView(R.id.textview_discount)
    TextView mDiscountTextView;

    @BindView(R.id.edittext_code)
    EditText mCodeEditText;

    @BindView(R.id.button_check)
    Button mCheckCodeButton;

    /**
     * Created with the activity itself as click callback, so item taps come back through
     * onItemClicked.
     */
    private final PaymentProviderAdapter mAdapter = new PaymentProviderAdapter(this);

    @ProvidePresenter
    public PaymentProviderInfoListPresenter providePresenter() {
        // Unchecked cast: the list comes back as whatever Serializable start stored, which is an
        // ArrayList.
        return new PaymentProviderInfoListPresenter(getIntent().getStringExtra(KEY_APPOINTMENT_ID),
                (List<PaymentProviderInfo>) getIntent().getSerializableExtra(KEY_PROVIDERS));
    }

    public static void start(Context context, String appointmentId, List<PaymentProviderInfo> providerInfos) {
        // The list is copied into an ArrayList so the Serializable putExtra overload can take it;
        // a null list makes that copy throw a NullPointerException.
        context.startActivity(new Intent(context, PaymentProviderInfoListActivity.class)
                .putExtra(KEY_APPOINTMENT_ID, appointmentId)
                .putExtra(KEY_PROVIDERS, new ArrayList<>(providerInfos)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_provider_list);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        showBackButton();
    }

    @Override
    RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    PaymentProviderAdapter getAdapter() {
        return mAdapter;
    }

    @OnTextChanged(R.id.edittext_code)
    void onCodeChanged(CharSequence s) {
        // Called on every text change with the whole current text, not just the edited part.
        mPresenter.onCodeChanged(s.toString());
    }

    @OnClick(R.id.button_pay)
    void onPayClicked() {
        mPresenter.onPayClicked();
    }

    @OnClick(R.id.button_check)
    void onCheckCodeClicked() {
        mPresenter.onCheckCodeClicked();
    }

    @Override
    public void onItemClicked(PaymentProviderInfo item) {
        mPresenter.onItemClicked(item);
    }

    @Override
    public void selectProvider(PaymentProviderInfo selectedProvider) {
        mAdapter.setSelection(selectedProvider);
        // With no provider or no cost, only the discount line is cleared and hidden; INVISIBLE
        // keeps its layout space so nothing around it shifts.
        if (selectedProvider == null || selectedProvider.getCost() == null) {
            mDiscountTextView.setText(null);
            mDiscountTextView.setVisibility(View.INVISIBLE);
        } else {
            Cost cost = selectedProvider.getCost();
            // Currency name and amount are joined with no separator, so a name of USD and an
            // amount of 120 show as USD120.
            String sum = cost.getCurrency().getStringName(this) + cost.getAmount();
            mSumTextView.setText(sum);

            Float discountPercents = cost.getDiscountPercents();
            if (discountPercents == null) {
                mDiscountTextView.setVisibility(View.INVISIBLE);
            } else {
                // intValue truncates the percentage, so 12.7 is shown as 12.
                String discountMessage = getResources().getString(R.string.you_have_discount,
                        String.valueOf(discountPercents.intValue()));
                mDiscountTextView.setText(discountMessage);
                mDiscountTextView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void setCodeInputEnabled(boolean enabled) {
        mCodeEditText.setEnabled(enabled);
        // Focus flags change together with enabled, so a disabled field cannot take focus either.
        mCodeEditText.setFocusable(enabled);
        mCodeEditText.setFocusableInTouchMode(enabled);
    }

    @Override
    public void setCheckCodeButtonEnabled(boolean enabled) {
        mCheckCodeButton.setEnabled(enabled);
    }
}
