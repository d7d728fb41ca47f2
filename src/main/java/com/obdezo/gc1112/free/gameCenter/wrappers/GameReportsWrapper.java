/*
 * A list item that shows one game report link as text and sends clicks to a GameReportActions
 * provider. bind picks the label by report type. TV and TH format the string resource with the
 * home or away argument, and every other type uses the plain string. A click on PP calls
 * onPowerPlayReport with the game key and resource id; other types call onReportSelected with the
 * label from bind. Items are identified by report type alone.
 */
package com.obdezo.gc1112.free.gameCenter.wrappers;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.model.games.GamePk;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.gameCenter.wrappers.providers.ActionProviders;

import javax.inject.Inject;

import unnamed.BaseBinding;
import unnamed.BindableItem;
import unnamed.Layouts;

public class GameReportsWrapper extends BindableItem<GameReportsWrapper.Binding> {

    private final GamePk gamePk;
    private final String gameLabel;
    private final String teamCode;
    private final int labelResId;
    private final String homeFormatArg;
    private final String awayFormatArg;
    private final String reportType;
    private final ActionProviders.GameReportActions provider;
    private final StringProvider strings;

    GameReportsWrapper(GamePk gamePk, String gameLabel, String teamCode, String homeFormatArg, String awayFormatArg, int labelResId, String reportType, ActionProviders.GameReportActions provider, StringProvider strings) {
        super(Layouts.gameReports);
        this.gamePk = gamePk;
        this.gameLabel = gameLabel;
        this.teamCode = teamCode;
        this.labelResId = labelResId;
        this.homeFormatArg = homeFormatArg;
        this.awayFormatArg = awayFormatArg;
        this.reportType = reportType;
        this.provider = provider;
        this.strings = strings;
    }

    private void onPowerPlayClick(View v) {
        // Passes the raw resource id, not the resolved label, together with gamePk.getValue().
        provider.onPowerPlayReport(reportType, teamCode, gamePk.getValue(), labelResId);
    }

    private void onReportClick(String label, View v) {
        provider.onReportSelected(reportType, teamCode, gameLabel, label);
    }

    @Override
    protected boolean isItemSame(BindableItem<? extends BaseBinding> vi) {
        GameReportsWrapper that = (GameReportsWrapper) vi;
        // Two wrappers with the same reportType count as one item even for different games or
        // teams; a null reportType throws here.
        return reportType.equals(that.reportType);
    }

    @Override
    public void bind(Binding binding) {
        final Context context = binding.gameReportsView.getContext();
        final String label;
        // Example: for TV with a resource of "%s report" and homeFormatArg "BOS", the label is
        // "BOS report"; TH does the same with awayFormatArg. Comparing from the literal lets a
        // null type fall through to the plain label.
        if ("TV".equals(reportType)) {
            label = context.getString(labelResId, homeFormatArg);
            binding.gameReportsView.setText(label);
        } else if ("TH".equals(reportType)) {
            label = context.getString(labelResId, awayFormatArg);
            binding.gameReportsView.setText(label);
        } else {
            label = strings.getString(labelResId);
            binding.gameReportsView.setText(label);
        }
        if ("PP".equals(reportType)) {
            binding.gameReportsView.setOnClickListener(this::onPowerPlayClick);
        } else {
            // The lambda captures the label worked out above, so the click reports exactly the
            // text shown.
            binding.gameReportsView.setOnClickListener(v -> onReportClick(label, v));
        }
    }

    @Override
    protected boolean isContentSame(BindableItem<? extends BaseBinding> vi) {
        return true;
    }

    /**
     * Declares the two callbacks a report click leads to: a general report selection, and a
     * power-play report keyed by the game.
     */
    public interface GameReportsHandler {
        void onReportSelected(String reportType, String teamCode, String gameLabel, String reportLabel);

        void onPowerPlayReport(String reportType, String teamCode, String gamePk, Integer labelResId);
    }

    public static class Factory {

        private final StringProvider strings;

        @Inject
        Factory(StringProvider strings) {
            // The factory keeps the injected StringProvider and hands it to each wrapper it
            // creates, so callers supply only the values for one report.
            this.strings = strings;
        }

        public GameReportsWrapper create(GamePk gamePk, String gameLabel, String teamCode, String homeFormatArg, String awayFormatArg, int labelResId, String reportType, ActionProviders.GameReportActions provider) {
            return new GameReportsWrapper(gamePk, gameLabel, teamCode, homeFormatArg, awayFormatArg, labelResId, reportType, provider, strings);
        }
    }

    public static class Binding extends BaseBinding {

        @BindView(R.id.game_reports_view)
        AppCompatTextView gameReportsView;

        public Binding(View rootView) {
            super(rootView);
        }
    }
}
