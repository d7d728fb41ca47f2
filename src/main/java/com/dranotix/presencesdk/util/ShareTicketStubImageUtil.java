/*
 * Captures the upper part of a ticket card view as a PNG in the app cache and builds intents to
 * share it and to announce the share. generateBitmap(Context, View) hides the ticket-state
 * overlay, snapshots the view through its drawing cache, crops off the bottom, writes
 * cacheDir/tmx-stubs/stub.png and then restores the overlay. generateTicketStubShareImageIntent
 * resolves that same file through a FileProvider, so the image must be written first for the share
 * to carry content. The analytic intent carries only the directory and file name.
 */
package com.dranotix.presencesdk.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import com.dranotix.presencesdk.R;
import com.dranotix.tickets.util.Log;
import com.dranotix.tickets.eventlist.TmxEventListModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Generate a PNG image of the upper portion of the ticket stub
 * in the cache directory.
 * Generate an intent to share the PNG image.
 */

public class ShareTicketStubImageUtil {

    private ShareTicketStubImageUtil() {
    }

    public static void generateBitmap(Context context, View cardView) {
        View flTicketstate = cardView.findViewById(R.id.tickets_fl_ticket_state);
        // Hidden so the overlay is left out of the snapshot; the finally block shows it again even
        // when writing fails.
        flTicketstate.setVisibility(View.INVISIBLE);
        Bitmap bitmap = generateBitmap(cardView);
        FileOutputStream outStream = null;
        try {
            File faceVectorDir = new File(context.getCacheDir(), IMAGE_DIR);
            faceVectorDir.mkdirs();
            // Concatenating the directory with the slash-prefixed name gives
            // cacheDir/tmx-stubs/stub.png, overwriting any earlier stub.
            outStream = new FileOutputStream(faceVectorDir + IMAGE_FILENAME);
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outStream);
            outStream.close();

        } catch (IOException e) {
            // Write errors are only logged; the caller gets no indication.
            Log.e("IOException", "Message:" + e.getLocalizedMessage());
        } finally {
            flTicketstate.setVisibility(View.VISIBLE);
            // Turns off the drawing cache that generateBitmap(View) enabled.
            cardView.setDrawingCacheEnabled(false);
        }

    }

    static Bitmap generateBitmap(View view) {
        view.setDrawingCacheEnabled(true);
        view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        view.buildDrawingCache();
        Bitmap cloned = Bitmap.createBitmap(view.getDrawingCache());
        // Cut off the bottom 40% of the view
        int bottomCrop = (int) Math.round(0.4 * cloned.getHeight());
        // Example: height 333 gives bottomCrop round(133.2) = 133, so the top 200 rows are kept.
        int realCropHeight = cloned.getHeight() - bottomCrop;
        return Bitmap.createBitmap(cloned, 0, 0, cloned.getWidth(), realCropHeight);
    }

    private static final String IMAGE_DIR = "tmx-stubs";
    private static final String IMAGE_FILENAME = "/stub.png";

    /**
     * Event id and name are added only when eventInfo is non-null.
     */
    public static Intent getShareAnalyticEventIntent(TmxEventListModel.EventInfo eventInfo) {
        Intent intent = new Intent("com.dranotix.presencesdk.eventanalytic.action.TICKETSTUBIMAGESHARED");
        intent.putExtra("share_ticket_image_path", IMAGE_DIR);
        intent.putExtra("share_ticket_image_filename", IMAGE_FILENAME);
        if (eventInfo != null) {
            intent.putExtra("share_ticket_event_id", eventInfo.mHostEventId);
            intent.putExtra("share_ticket_event_name", eventInfo.mEventName);
        }
        return intent;
    }

    public static Intent generateTicketStubShareImageIntent(Context context) {
        Intent shareIntent = new Intent();
        File imagePath = new File(context.getCacheDir(), IMAGE_DIR);
        File newFile = new File(imagePath, IMAGE_FILENAME);
        // The authority must match a FileProvider declared for the app that covers this cache
        // subdirectory, or getUriForFile throws IllegalArgumentException.
        Uri contentUri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".fileprovider", newFile);
        if (contentUri != null) {
            shareIntent.setType("image/*");
            shareIntent.setAction(Intent.ACTION_SEND);
            // setFlags replaces all flags, so it must come before addFlags; NEW_TASK allows
            // starting from a non-activity context.
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // Replaces the generic image type with the MIME type the provider reports for the
            // file.
            shareIntent.setDataAndType(contentUri, context.getContentResolver().getType(contentUri));
            shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
        }
        // If no URI was produced, the intent is returned with no action or data.
        return shareIntent;
    }
}
