package app.crypto;

public final class SeekMapComposite {
}
