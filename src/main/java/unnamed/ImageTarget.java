package unnamed;

import com.bumptech.glide.request.target.CustomTarget;

import io.reactivex.functions.Consumer;

/**
 * Where a loaded image goes: a Glide target, which an image stream can also feed (each image it
 * emits is handed to the target as a ready resource).
 */
public abstract class ImageTarget<R> extends CustomTarget<R> implements Consumer<R> {

    @Override
    public void accept(R resource) {
        onResourceReady(resource, null);
    }
}
