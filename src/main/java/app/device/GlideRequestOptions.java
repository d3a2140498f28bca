package app.device;

import android.graphics.Bitmap;

import com.bumptech.glide.h_2;

import e8.a_2;
import e8.f_2;

import n7.g_2;

/**
 * Each override only narrows the return type, so a chain of option calls keeps the
 * GlideRequestOptions type without casts at call sites. Every cast holds only while the superclass
 * method returns this instance or an object of this same class; otherwise it throws
 * ClassCastException. New chaining methods added to the superclass need a matching override here,
 * or chains through them lose the narrowed type.
 */
public final class GlideRequestOptions extends f_2 {

  @Override
  public GlideRequestOptions V() {
    return (GlideRequestOptions) super.V();
  }

  @Override
  public GlideRequestOptions W() {
    return (GlideRequestOptions) super.W();
  }

  @Override
  public GlideRequestOptions X() {
    return (GlideRequestOptions) super.X();
  }

  @Override
  public GlideRequestOptions Y() {
    return (GlideRequestOptions) super.Y();
  }

  @Override
  public GlideRequestOptions b0(int width, int height) {
    return (GlideRequestOptions) super.b0(width, height);
  }

  @Override
  public GlideRequestOptions c0(h_2 value) {
    return (GlideRequestOptions) super.c0(value);
  }

  @Override
  public <Y> GlideRequestOptions g0(g_2<Y> option, Y value) {
    return (GlideRequestOptions) super.g0(option, value);
  }

  @Override
  public GlideRequestOptions h0(n7.f_2 value) {
    return (GlideRequestOptions) super.h0(value);
  }

  @Override
  public GlideRequestOptions i0(float value) {
    return (GlideRequestOptions) super.i0(value);
  }

  @Override
  public GlideRequestOptions j0(boolean value) {
    return (GlideRequestOptions) super.j0(value);
  }

  @Override
  public GlideRequestOptions l0(n7.l_2<Bitmap> value) {
    return (GlideRequestOptions) super.l0(value);
  }

  @Override
  public GlideRequestOptions o0(boolean value) {
    return (GlideRequestOptions) super.o0(value);
  }

  @Override
  public GlideRequestOptions b(a_2<?> options) {
    return (GlideRequestOptions) super.b(options);
  }

  @Override
  public GlideRequestOptions c() {
    return (GlideRequestOptions) super.c();
  }

  @Override
  public GlideRequestOptions e() {
    return (GlideRequestOptions) super.e();
  }

  /**
   * The cast relies on the superclass clone producing an object of this same class.
   */
  @Override
  public GlideRequestOptions clone() {
    return (GlideRequestOptions) super.clone();
  }

  @Override
  public GlideRequestOptions g(Class<?> c) {
    return (GlideRequestOptions) super.g(c);
  }

  @Override
  public GlideRequestOptions h(p7.j_2 strategy) {
    return (GlideRequestOptions) super.h(strategy);
  }

  @Override
  public GlideRequestOptions i(w7.m_2 strategy) {
    return (GlideRequestOptions) super.i(strategy);
  }

}
