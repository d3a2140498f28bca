/*
 * Holds an immutable list of ResourceMetrics messages plus any unrecognized bytes, and converts it
 * to and from protobuf wire format through the Wire library. The static ADAPTER writes field 1 as
 * a repeated field followed by the preserved unknown bytes. To decode, it collects each tag-1
 * entry into a Builder and then builds. newBuilder and build move between the immutable message
 * and a mutable Builder, and redact reuses that path to redact each element and drop unknown
 * fields.
 */
package io.opentelemetry.proto.metrics.v1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

/**
 * MetricsData represents metrics collected by code-instrumented processes.
 * 
 * This message includes all the metrics observations grouped by Resource
 * that doesn't change between them.
 */
public final class MetricsData extends Message<MetricsData, MetricsData.Builder> {
  /**
   * The one adapter instance handed to the Message superclass by both constructors and used for
   * encoding, decoding and redaction.
   */
  public static final ProtoAdapter<MetricsData> ADAPTER = new ProtoAdapter_MetricsData();

  private static final long serialVersionUID = 0L;

  /**
   * An array of Metrics of a single resource.
   */
  @WireField(
      tag = 1,
      adapter = "io.opentelemetry.proto.metrics.v1.ResourceMetrics#ADAPTER",
      label = WireField.Label.REPEATED,
      jsonName = "resourceMetrics"
  )
  public final List<ResourceMetrics> resource_metrics;

  public MetricsData(List<ResourceMetrics> resource_metrics) {
    this(resource_metrics, ByteString.EMPTY);
  }

  public MetricsData(List<ResourceMetrics> resource_metrics, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Copies into an immutable list, so later changes to the caller's or a Builder's list do not
    // alter this message.
    this.resource_metrics = Internal.immutableCopyOf("resource_metrics", resource_metrics);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The Builder gets its own mutable copy, so edits to it leave this message's list untouched.
    builder.resource_metrics = Internal.copyOf(this.resource_metrics);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof MetricsData)) return false;
    MetricsData o = (MetricsData) other;
    // Unknown bytes take part in equality, so two messages that differ only in preserved unknown
    // fields are not equal.
    return unknownFields().equals(o.unknownFields())
        && resource_metrics.equals(o.resource_metrics);
  }

  @Override
  public int hashCode() {
    // The cached hashCode field uses 0 to mean not yet computed, so a hash that really equals 0 is
    // recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + resource_metrics.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!resource_metrics.isEmpty()) builder.append(", resource_metrics=").append(resource_metrics);
    // Each field is appended with a leading ", ", and replacing the first two characters swaps
    // that prefix for the class name; for example ", resource_metrics=[x]" becomes
    // "MetricsData{resource_metrics=[x]}", and an empty list gives "MetricsData{}".
    return builder.replace(0, 2, "MetricsData{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<MetricsData, Builder> {
    public List<ResourceMetrics> resource_metrics;

    public Builder() {
      resource_metrics = Internal.newMutableList();
    }

    /**
     * An array of Metrics of a single resource.
     */
    public Builder resource_metrics(List<ResourceMetrics> resource_metrics) {
      // Rejects null elements up front; the list is kept by reference and only copied when build
      // creates the message.
      Internal.checkElementsNotNull(resource_metrics);
      this.resource_metrics = resource_metrics;
      return this;
    }

    @Override
    public MetricsData build() {
      return new MetricsData(resource_metrics, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_MetricsData extends ProtoAdapter<MetricsData> {
    public ProtoAdapter_MetricsData() {
      super(FieldEncoding.LENGTH_DELIMITED, MetricsData.class, "type.googleapis.com/opentelemetry.proto.metrics.v1.MetricsData", Syntax.PROTO_3, null, "opentelemetry/proto/metrics/v1/metrics.proto");
    }

    @Override
    public int encodedSize(MetricsData value) {
      // An empty list adds nothing, so an empty message with no unknown fields has size 0.
      return ResourceMetrics.ADAPTER.asRepeated().encodedSizeWithTag(1, value.resource_metrics)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, MetricsData value) throws IOException {
      ResourceMetrics.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.resource_metrics);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, MetricsData value) throws IOException {
      // The reverse writer fills from the end, so writing unknown bytes first places them after
      // field 1, the same order as the forward encode.
      writer.writeBytes(value.unknownFields());
      ResourceMetrics.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.resource_metrics);
    }

    @Override
    public MetricsData decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the message; each tag-1 occurrence is appended in the
      // order read, so repeated entries accumulate.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.resource_metrics.add(ResourceMetrics.ADAPTER.decode(reader)); break;
          default: {
            // The reader keeps unrecognized fields, and they are reattached after the loop, so
            // re-encoding preserves them.
            reader.readUnknownField(tag);
            break;
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public MetricsData redact(MetricsData value) {
      Builder builder = value.newBuilder();
      // Each element is redacted by its own adapter, and unknown fields are then dropped because
      // their contents cannot be inspected.
      Internal.redactElements(builder.resource_metrics, ResourceMetrics.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
