package app.device;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.h_2;

import e8.a_2;

import n7.f_2;
import n7.g_2;

/**
 * Each override only narrows the return type, so request chains keep the GlideRequestBuilder type
 * and its generic parameter without casts at call sites. Every cast holds only while the
 * superclass method returns this builder or an object of this same class; otherwise it throws
 * ClassCastException. A superclass chaining method without an override here returns the plain
 * RequestBuilder type and ends the narrowed chain.
 */
public class GlideRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> {

  /**
   * Package-private, so outside this package builders come from GlideRequestManager.as rather than
   * direct construction.
   */
  GlideRequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass,
      Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> p0(e8.e_2<TranscodeType> listener) {
    return (GlideRequestBuilder<TranscodeType>) super.p0(listener);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> b(a_2<?> requestOptions) {
    return (GlideRequestBuilder<TranscodeType>) super.b(requestOptions);
  }

  /**
   * The cast relies on the superclass clone producing an object of this same class.
   */
  @Override
  public GlideRequestBuilder<TranscodeType> clone() {
    return (GlideRequestBuilder<TranscodeType>) super.clone();
  }

  @Override
  public GlideRequestBuilder<TranscodeType> g(Class<?> c) {
    return (GlideRequestBuilder<TranscodeType>) super.g(c);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> h(p7.j_2 strategy) {
    return (GlideRequestBuilder<TranscodeType>) super.h(strategy);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> i(w7.m_2 strategy) {
    return (GlideRequestBuilder<TranscodeType>) super.i(strategy);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> C0(e8.e_2<TranscodeType> listener) {
    return (GlideRequestBuilder<TranscodeType>) super.C0(listener);
  }

  /**
   * The three load overloads mirror the superclass ones, so each argument type keeps the narrowed
   * result.
   */
  @Override
  public GlideRequestBuilder<TranscodeType> load(Integer resourceId) {
    return (GlideRequestBuilder<TranscodeType>) super.load(resourceId);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> load(Object model) {
    return (GlideRequestBuilder<TranscodeType>) super.load(model);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> load(String string) {
    return (GlideRequestBuilder<TranscodeType>) super.load(string);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> V() {
    return (GlideRequestBuilder<TranscodeType>) super.V();
  }

  @Override
  public GlideRequestBuilder<TranscodeType> W() {
    return (GlideRequestBuilder<TranscodeType>) super.W();
  }

  @Override
  public GlideRequestBuilder<TranscodeType> X() {
    return (GlideRequestBuilder<TranscodeType>) super.X();
  }

  @Override
  public GlideRequestBuilder<TranscodeType> Y() {
    return (GlideRequestBuilder<TranscodeType>) super.Y();
  }

  @Override
  public GlideRequestBuilder<TranscodeType> b0(int width, int height) {
    return (GlideRequestBuilder<TranscodeType>) super.b0(width, height);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> c0(h_2 value) {
    return (GlideRequestBuilder<TranscodeType>) super.c0(value);
  }

  @Override
  public <Y> GlideRequestBuilder<TranscodeType> g0(g_2<Y> option, Y value) {
    return (GlideRequestBuilder<TranscodeType>) super.g0(option, value);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> h0(f_2 value) {
    return (GlideRequestBuilder<TranscodeType>) super.h0(value);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> i0(float value) {
    return (GlideRequestBuilder<TranscodeType>) super.i0(value);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> j0(boolean value) {
    return (GlideRequestBuilder<TranscodeType>) super.j0(value);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> l0(n7.l_2<Bitmap> value) {
    return (GlideRequestBuilder<TranscodeType>) super.l0(value);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> o0(boolean value) {
    return (GlideRequestBuilder<TranscodeType>) super.o0(value);
  }

}
