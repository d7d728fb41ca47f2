package canceltransfer;

import com.dranotix.tickets.transfer.TmxCancelTransferView;

/**
 * Links the cancel-transfer dialog to the model that sends its request; the dialog clears both
 * links when its view goes.
 */
public final class CancelTransferController {
    public TmxCancelTransferView view;
    public CancelTransferModel model;
    public int quantity;
}
