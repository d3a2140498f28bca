/*
 * Narrows the return type of inherited Glide request-builder methods to this subclass, so a chain
 * such as load(...).override(...).priority(...) keeps the GlideRequestBuilder type without casts
 * at the call site. Each override only delegates to RequestBuilder and casts the result. The casts
 * hold because the base methods return this builder or a clone of it, and a clone keeps the
 * runtime class. GlideRequestManager.as creates instances through the package-private constructor.
 */
package app.device;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.Priority;

import com.bumptech.glide.request.BaseRequestOptions;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.Transformation;

public class GlideRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> {

  /**
   * Package-private, so code outside app.device gets builders only from a request manager;
   * transcodeClass is the type the finished request delivers, such as Bitmap or Drawable.
   */
  GlideRequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass,
      Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  /**
   * Appends the listener to those already on the request, whereas listener below replaces them all
   * with this one.
   */
  @Override
  public GlideRequestBuilder<TranscodeType> addListener(RequestListener<TranscodeType> listener) {
    return (GlideRequestBuilder<TranscodeType>) super.addListener(listener);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> apply(BaseRequestOptions<?> requestOptions) {
    return (GlideRequestBuilder<TranscodeType>) super.apply(requestOptions);
  }

  /**
   * The copy keeps this subclass because clone copies the runtime class, so the cast cannot fail;
   * copy a builder before changing it if other code still holds it.
   */
  @Override
  public GlideRequestBuilder<TranscodeType> clone() {
    return (GlideRequestBuilder<TranscodeType>) super.clone();
  }

  @Override
  public GlideRequestBuilder<TranscodeType> decode(Class<?> c) {
    return (GlideRequestBuilder<TranscodeType>) super.decode(c);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> diskCacheStrategy(DiskCacheStrategy strategy) {
    return (GlideRequestBuilder<TranscodeType>) super.diskCacheStrategy(strategy);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> downsample(DownsampleStrategy strategy) {
    return (GlideRequestBuilder<TranscodeType>) super.downsample(strategy);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> listener(RequestListener<TranscodeType> listener) {
    return (GlideRequestBuilder<TranscodeType>) super.listener(listener);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> load(Integer resourceId) {
    return (GlideRequestBuilder<TranscodeType>) super.load(resourceId);
  }

  /**
   * The model may be any type Glide has a loader registered for; load(String) and load(Integer)
   * are narrower overloads for strings such as URLs or paths and for Android resource ids.
   */
  @Override
  public GlideRequestBuilder<TranscodeType> load(Object model) {
    return (GlideRequestBuilder<TranscodeType>) super.load(model);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> load(String string) {
    return (GlideRequestBuilder<TranscodeType>) super.load(string);
  }

  /**
   * These optional transformations apply only to resource types that have a matching
   * transformation registered, and leave other types unchanged instead of failing the load.
   */
  @Override
  public GlideRequestBuilder<TranscodeType> optionalCenterCrop() {
    return (GlideRequestBuilder<TranscodeType>) super.optionalCenterCrop();
  }

  @Override
  public GlideRequestBuilder<TranscodeType> optionalCenterInside() {
    return (GlideRequestBuilder<TranscodeType>) super.optionalCenterInside();
  }

  @Override
  public GlideRequestBuilder<TranscodeType> optionalCircleCrop() {
    return (GlideRequestBuilder<TranscodeType>) super.optionalCircleCrop();
  }

  @Override
  public GlideRequestBuilder<TranscodeType> optionalFitCenter() {
    return (GlideRequestBuilder<TranscodeType>) super.optionalFitCenter();
  }

  /**
   * Fixes the target size in pixels instead of taking it from the view.
   */
  @Override
  public GlideRequestBuilder<TranscodeType> override(int width, int height) {
    return (GlideRequestBuilder<TranscodeType>) super.override(width, height);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> priority(Priority value) {
    return (GlideRequestBuilder<TranscodeType>) super.priority(value);
  }

  @Override
  public <Y> GlideRequestBuilder<TranscodeType> set(Option<Y> option, Y value) {
    return (GlideRequestBuilder<TranscodeType>) super.set(option, value);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> signature(Key value) {
    return (GlideRequestBuilder<TranscodeType>) super.signature(value);
  }

  /**
   * Loads at a fraction of the target size, so 0.5 on a 200x100 target decodes about 100x50; Glide
   * rejects values outside 0 to 1.
   */
  @Override
  public GlideRequestBuilder<TranscodeType> sizeMultiplier(float value) {
    return (GlideRequestBuilder<TranscodeType>) super.sizeMultiplier(value);
  }

  /**
   * True bypasses the in-memory cache for this request only; the disk cache is set separately
   * through diskCacheStrategy.
   */
  @Override
  public GlideRequestBuilder<TranscodeType> skipMemoryCache(boolean value) {
    return (GlideRequestBuilder<TranscodeType>) super.skipMemoryCache(value);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> transform(Transformation<Bitmap> value) {
    return (GlideRequestBuilder<TranscodeType>) super.transform(value);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> useAnimationPool(boolean value) {
    return (GlideRequestBuilder<TranscodeType>) super.useAnimationPool(value);
  }

}
