/*
 * Shows a message in a tooltip anchored to a view: it inflates the tooltip layout, hands it to a
 * Tooltip builder that places it into the given container, shows it, and then fills in and wires
 * up the message text.
 */
package com.game.rummy7777.tooltip;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.game.rummy7777.R;

public final class UtilsToolTips {
    public static final int TOOLTIP_ROUTE_GUIDE = 0;
    public static final int TOOLTIP_ADD_IMAGE = 1;
    public static final int TOOLTIP_ADD_EXTENSION = 2;
    public static final int TOOLTIP_ADD_DOCUMENT = 3;

    public static Tooltip showAddUserToolTip(Context mContext, View view, ViewGroup vg, int gravity, String message) {
        // With a null parent, the layout attributes on the layout's root are ignored at inflation.
        View tooltipLayout = LayoutInflater.from(mContext).inflate(R.layout.tooltip_layout_guest, null, false);
        tooltipLayout.bringToFront();
        Tooltip.Builder builder = new Tooltip.Builder(mContext)
                .anchor(view, gravity)
                .content(tooltipLayout)
                .into(vg)
                .cancelable(true)
                .checkForPreDraw(true);

        builder.withTip(new Tooltip.Tip(40, 30, Color.parseColor("#000000")));

        final Tooltip tooltip = builder.show();
        // The view is looked up in the same inflated layout given to content(), so the text lands
        // in the tooltip that is already shown.
        TextView tvMsg = (TextView) tooltipLayout.findViewById(R.id.tvMsg);
        tvMsg.setText(message);
        // Tapping the message closes the tooltip
        tvMsg.setOnClickListener(v -> tooltip.dismiss());
        return tooltip;
    }

    public interface OnToolTipButtonListener {
        void onDoneClick();
    }
}
