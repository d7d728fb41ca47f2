/*
 * Fragment for the login entrance screen. It inflates a layout with two login buttons, a
 * forgot-password text and an SDK version label, tints them from the branding color and theme, and
 * wires their click listeners. Each login button checks that its backend's login configuration
 * exists before asking TMLoginApi to log in. The static helpers open the terms page, the
 * forgot-password page or one of the login activities, and need no fragment instance. An
 * EntrancePresenter is created in onCreate, given this view in onViewCreated and released in
 * onDestroy.
 */
package com.dranotix.presencesdk.entrance;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.dranotix.presencesdk.R;
import com.dranotix.tickets.login.ConfigManager;
import com.dranotix.presencesdk.login.DualLoginView;
import com.dranotix.presencesdk.login.IdentityLoginView;
import com.dranotix.tickets.login.TMLoginApi;
import com.dranotix.presencesdk.login.TmxLoginView;
import com.dranotix.tickets.util.CommonUtils;
import com.dranotix.tickets.util.GameDayHelper;
import com.dranotix.tickets.util.LocaleHelper;
import com.dranotix.tickets.util.Log;
import com.dranotix.tickets.util.TMTicketsBrandingColor;
import com.dranotix.tickets.util.TMTicketsTheme;
import com.dranotix.tickets.util.TMTicketsThemeUtil;
import com.dranotix.presencesdk.util.PsdkFlavorHelper;
import com.dranotix.tickets.util.SimpleWebView;

import java.util.Locale;

import unnamed.EntrancePresenter;

public final class EntranceView extends Fragment {

    private static final String TAG = EntranceView.class.getSimpleName();
    /**
     * Terms pages chosen by showTermsAndConditions; the Canadian one ends in a lang query
     * parameter that the locale text is appended to.
     */
    public static final String URL_TERMS_AND_CONDITIONS = "https://www.event-portal.example/h/terms.html";
    public static final String URL_TERMS_AND_CONDITIONS_CA = "https://ca.event-portal.example/h/terms.html?lang=";
    public static final String URL_TERMS_AND_CONDTIONS_AUSTRALIA = "https://au.event-portal.example/h/terms.html";
    /**
     * Client id suffixes removed by getTeamName; they are matched case-sensitively against the raw
     * id.
     */
    private static final String DOT_SDK = ".sdk";
    private static final String DOT_INTEGRATION = ".integration";


    /**
     * Exists only between onCreate and onDestroy, where it is created and then set to null.
     */
    private EntrancePresenter mPresenter;
    private TextView mTvForgotPassword;
    private TextView mTvForgotPasswordInstruction;
    private TextView mTvTeamLoginInstruction;
    private TextView mTvSdkVersion;

    /**
     * Both buttons are assigned in onCreateView. Each click listener disables the tapped button
     * and makes the other unclickable, and onResume restores both.
     */
    private Button mBtnTeamNameButton;
    private Button mBtnTicketMasterButton;


    /**
     * Attaches the bundle as arguments only when it is non-null; otherwise the fragment has no
     * arguments.
     */
    public static EntranceView getInstance(Bundle pBundle) {
        final EntranceView fragment = new EntranceView();
        if (pBundle != null) {
            fragment.setArguments(pBundle);
        }
        return fragment;
    }


    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = new EntrancePresenter();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Re-enable the login buttons.
        mBtnTeamNameButton.setEnabled(true);
        mBtnTeamNameButton.setClickable(true);
        mBtnTicketMasterButton.setEnabled(true);
        mBtnTicketMasterButton.setClickable(true);

        // Mark a game day flow still in the foreground as dismissed.
        if (GameDayHelper.isGameDayFlowInForeground()) {
            GameDayHelper.gameDayFlowIsDismissed();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull
                                     final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {

        View mView = inflater.inflate(R.layout.presence_sdk_fragment_entrance, container, false);

        mBtnTeamNameButton = mView.findViewById(R.id.presence_sdk_tv_team_name);
        mBtnTicketMasterButton = mView.findViewById(R.id.presence_sdk_ib_ticketmaster_logo);

        mTvTeamLoginInstruction = mView.findViewById(R.id.presence_sdk_tv_opening_login_instruction_team);

        mTvForgotPassword = mView.findViewById(R.id.presence_sdk_tv_forget_password);
        mTvForgotPasswordInstruction = mView.findViewById(R.id.presence_sdk_tv_forgot_pw_instruction);
        mTvSdkVersion = mView.findViewById(R.id.presence_sdk_tv_sdk_version);

        // The branding color tints both button backgrounds, and the theme color sets their label
        // text.
        int playerButtonColor = TMTicketsBrandingColor.getBrandingColor(getContext());
        int textButtonColor = TMTicketsThemeUtil.INSTANCE.getTheme(getContext()).getColor();

        changeColorOfBtn(playerButtonColor, mBtnTeamNameButton);
        changeColorOfBtn(playerButtonColor, mBtnTicketMasterButton);

        // On the DARK theme the forgot-password text uses the fixed brand blue resource instead of
        // the branding color. requireActivity throws if the fragment is not attached.
        int forgetPwColor =
                TMTicketsThemeUtil.INSTANCE.getTheme(getContext()) == TMTicketsTheme.DARK ?
                        ContextCompat.getColor(requireActivity(), R.color.tickets_tm_brand_blue) : playerButtonColor;
        mTvForgotPassword.setTextColor(forgetPwColor);

        mBtnTeamNameButton.setTextColor(textButtonColor);
        mBtnTicketMasterButton.setTextColor(textButtonColor);

        // When no login API object exists, the view comes back with its colors applied but with
        // default texts and no click listeners.
        final TMLoginApi tmloginApi = TMLoginApi.getInstance(getContext());
        if (tmloginApi == null) {
            Log.e(TAG, "Failure to create tmx login api object.");
            return mView;
        }

        // The instruction depends on the new account manager flag, which
        // launchForgotPasswordArchtics also uses to pick its page.
        if (tmloginApi.useNewAccountManagerFlag()) {
            mTvForgotPasswordInstruction.setText(getString(R.string.presence_sdk_login_opening_forgot_pw_instruction_nam));
        } else {
            mTvForgotPasswordInstruction.setText(getString(R.string.presence_sdk_login_opening_forgot_pw_instruction_oam));
        }

        mTvSdkVersion.setText(getString(R.string.presence_sdk_version, CommonUtils.getPsdkVersionString()));

        // A null or empty display name falls back to a generic team-account string, which fills
        // both the button text and the instruction.
        String teamName = ConfigManager.getInstance(getContext()).getTeamDisplayName();
        if (TextUtils.isEmpty(teamName)) {
            teamName = getString(R.string.presence_sdk_login_opening_team_account);
        }

        mBtnTeamNameButton.setText(getString(R.string.presence_sdk_team_login_button_text, teamName));
        mTvTeamLoginInstruction.setText(getString(R.string.presence_sdk_login_opening_signin_instruction_team_first_part, teamName));

        mBtnTeamNameButton.setOnClickListener(mTeamListener);
        mBtnTicketMasterButton.setOnClickListener(mTicketmasterListener);

        mTvForgotPassword.setOnClickListener(forgetPwListener);
        return mView;
    }

    /**
     * Recolors the button's background in place. The background must be a GradientDrawable, or the
     * cast throws ClassCastException.
     */
    void changeColorOfBtn(int color, final Button pButton) {
        ((GradientDrawable) pButton.getBackground()).setColor(color);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is attached only after the widgets exist; onDestroy detaches it with null
        // before dropping the reference.
        mPresenter.onTakeView(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.onTakeView(null);
        mPresenter = null;
    }

    /**
     * Shown through the child fragment manager under the tag LoginSheet, so the dialog follows
     * this fragment's lifecycle.
     */
    public void showLoginOption() {
        final LoginOptionView loginOptionView = LoginOptionView.newInstance(null);
        loginOptionView.show(getChildFragmentManager(), "LoginSheet");
    }

    public static void showTermsAndConditions(Context context) {

        String urlString;
        Intent simpleWebViewIntent = new Intent(context, SimpleWebView.class);
        // The forced en-AU locale is checked first and wins over the device default. With a device
        // default of fr_CA, the appended value is lowercased with the underscore replaced, giving
        // fr-ca.
        if ("en-AU".equalsIgnoreCase(LocaleHelper.getForcedLocale(context))) {
            urlString = URL_TERMS_AND_CONDTIONS_AUSTRALIA;
        } else if (Locale.getDefault().toString().equalsIgnoreCase(Locale.CANADA_FRENCH.toString())) {
            // Canadian French users get the Canadian site with the locale as language
            urlString = URL_TERMS_AND_CONDITIONS_CA+ Locale.getDefault().toString().toLowerCase().replace("_","-");
        } else {
            urlString = URL_TERMS_AND_CONDITIONS;
        }

        simpleWebViewIntent.putExtra("simple_webView_URL", urlString);
        simpleWebViewIntent.putExtra("simple_webView_TITLE", context.getResources().getString(R.string.presence_sdk_title_terms_and_conditions));
        context.startActivity(simpleWebViewIntent);

    }


    private final View.OnClickListener SignInHostListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            mPresenter.login();
        }
    };

    private View.OnClickListener mTeamListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // The tapped button is disabled and the other one made unclickable, so only one login
            // starts. Both are restored in onResume, or right away when the configuration check
            // below returns early.
            v.setEnabled(false);
            mBtnTicketMasterButton.setClickable(false);

            // A null configuration means login cannot start, so the click is undone and both
            // buttons return to their earlier state.
            if (ConfigManager.getInstance(getContext()).getLoginConfiguration(TMLoginApi.BackendName.ARCHTICS) == null) {
                Log.e(TAG, "Archtics login configuration is not ready yet.");
                v.setEnabled(true);
                mBtnTicketMasterButton.setClickable(true);
                return;
            }

            TMLoginApi.getInstance(getContext()).logIn(TMLoginApi.BackendName.ARCHTICS);

        }
    };

    /**
     * Works like mTeamListener for the HOST backend: it disables the tapped button and blocks the
     * team button until onResume or the early return.
     */
    private View.OnClickListener mTicketmasterListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            v.setEnabled(false);
            mBtnTeamNameButton.setClickable(false);

            if (ConfigManager.getInstance(getContext()).getLoginConfiguration(TMLoginApi.BackendName.HOST) == null) {
                Log.e(TAG, "Host login configuration is not ready yet.");
                v.setEnabled(true);
                mBtnTeamNameButton.setClickable(true);
                return;
            }

            TMLoginApi.getInstance(getContext()).logIn(TMLoginApi.BackendName.HOST);
        }
    };


    // Forget password
    private View.OnClickListener forgetPwListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            launchForgotPasswordArchtics(getContext());
        }
    };

    /**
     * Opens the team's forgot-password page with ACTION_VIEW. It returns without doing anything
     * when getTeamName yields an empty string or no login API object exists.
     */
    public static void launchForgotPasswordArchtics(final Context pContext) {
        final String teamName = getTeamName(pContext);
        if (TextUtils.isEmpty(teamName)) {
            Log.e(TAG, "Failed to fetch team name to construct url.");
            return;
        }

        final TMLoginApi api = TMLoginApi.getInstance(pContext);
        if (api == null) {
            return;
        }

        String strUrl;
        // When the flag is off, the old account manager page is built from the team name with a
        // fixed EN path part, whatever the locale.
        if (TMLoginApi.getInstance(pContext).useNewAccountManagerFlag()) {
            // New account manager format, with a fr-ca path part for Canadian French
            if (PsdkFlavorHelper.isPreProdFlavor() || PsdkFlavorHelper.isQaFlavor()) {
                strUrl = String.format("https://am.event-portal.example/%s/interstitial-oauth-signup", teamName);
            } else if (Locale.getDefault().toString().equalsIgnoreCase(Locale.CANADA_FRENCH.toString())) {
                strUrl = String.format("https://am.event-portal.example/%s/fr-ca/interstitial-oauth-signup", teamName);
            } else {
                strUrl = String.format("https://am.event-portal.example/%s/interstitial-oauth-signup", teamName);
            }

        } else {
            // Old account manager format
            strUrl = String.format("https://oss.event-portal.example/aps/m/%s/EN/apimobile/#/forgot-password", teamName);
        }

        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(strUrl));
        pContext.startActivity(intent);
    }

    /**
     * Returns the lowercased client id cut at the last occurrence of the suffix. For example,
     * Demo.Team.sdk becomes demo.team, and x.sdk.sdk becomes x.sdk. The .sdk check runs first. An
     * empty id, or one with neither suffix, yields an empty string, and so does an upper-case
     * .SDK, because contains runs on the raw id.
     */
    public static String getTeamName(final Context pContext) {
        // Strip the ".sdk" or ".integration" suffix from the client id
        final String clientId = ConfigManager.getInstance(pContext).getClientId(TMLoginApi.BackendName.ARCHTICS);
        if (!TextUtils.isEmpty(clientId)) {
            if (clientId.contains(DOT_SDK)) {
                final String temp = clientId.toLowerCase(Locale.ROOT);
                return temp.substring(0, temp.lastIndexOf(DOT_SDK));
            } else if (clientId.contains(DOT_INTEGRATION)) {
                final String temp = clientId.toLowerCase(Locale.ROOT);
                return temp.substring(0, temp.lastIndexOf(DOT_INTEGRATION));
            }
        }

        return "";
    }

    /**
     * Starts a login activity for loginMode and passes pGotoFlow through. FLAG_ACTIVITY_NEW_TASK
     * lets the call work from a non-Activity context.
     */
    public static void launchWebView(Context context, TMLoginApi.BackendName loginMode, final int pGotoFlow) {

        Intent intent;
        // The title stays empty unless pGotoFlow is 20, which takes the forgot-password string, or
        // 10, which takes the create-account string.
        String title = "";

        // If dual login identity is enabled, the log in flow uses the dual login view

        if (pGotoFlow == 20) {
            title = context.getResources().getString(R.string.presence_sdk_login_opening_forgot_password);
        }

        if (pGotoFlow == 10) {
            title = context.getResources().getString(R.string.presence_sdk_login_opening_create_account);
        }

        // With dual login, the mode name starts as dualLogin and becomes hostLogin or
        // archticsLogin for those two backends. Any other value, including null, keeps dualLogin.
        if (ConfigManager.getInstance(context).mDualLoginIdentityEnabled) {
            intent = new Intent(context, DualLoginView.class);
            String dualLoginMode = DualLoginView.LoginMode.dualLogin.name();

            if (loginMode == TMLoginApi.BackendName.HOST) {
                dualLoginMode = DualLoginView.LoginMode.hostLogin.name();
            }
            if (loginMode == TMLoginApi.BackendName.ARCHTICS) {
                dualLoginMode = DualLoginView.LoginMode.archticsLogin.name();
            }
            intent.putExtra("simple_webView_LOGIN_MODE", dualLoginMode);

        } else {

            // Without dual login, only HOST opens IdentityLoginView. Every other value, null
            // included, opens TmxLoginView, and the backend enum goes along as an extra.
            if (loginMode == TMLoginApi.BackendName.HOST) {
                intent = new Intent(context, IdentityLoginView.class);
            } else {
                intent = new Intent(context, TmxLoginView.class);
            }

            intent.putExtra("Backend_Name_Key", loginMode);
        }

        intent.putExtra("goto_flow_param", pGotoFlow);
        intent.putExtra("CountDown_Timer_Num_Of_Sec_Key", 0);

        intent.putExtra("simple_webView_TITLE", title);

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
