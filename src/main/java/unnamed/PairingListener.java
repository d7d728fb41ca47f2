package unnamed;

/**
 * Told by the companion pairing dialogs when the companion has paired.
 */
public interface PairingListener {

    void updateCompanionState(boolean isReady);
}
