/*
 * Immutable protobuf message that holds a repeated list of ResourceLogs and serializes with the
 * Wire runtime. The constructor freezes the list, and newBuilder hands out a mutable copy that
 * build turns back into a new message. The nested adapter writes each list element under field tag
 * 1, then any unknown fields. It decodes by appending elements to a Builder, and redacts by
 * rebuilding the message without unknown fields.
 */
package io.opentelemetry.proto.logs.v1;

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

public final class LogsData extends Message<LogsData, LogsData.Builder> {
  public static final ProtoAdapter<LogsData> ADAPTER = new ProtoAdapter_LogsData();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "io.opentelemetry.proto.logs.v1.ResourceLogs#ADAPTER",
      jsonName = "resourceLogs",
      label = WireField.Label.REPEATED
  )
  public final List<ResourceLogs> resource_logs;

  public LogsData(List<ResourceLogs> resource_logs) {
    this(resource_logs, ByteString.EMPTY);
  }

  public LogsData(List<ResourceLogs> resource_logs, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The caller's list is copied into an immutable list, so later edits to it, or to a Builder's
    // list, never reach this message.
    this.resource_logs = Internal.immutableCopyOf("resource_logs", resource_logs);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder gets its own mutable copy, so adding to it leaves this instance unchanged.
    builder.resource_logs = Internal.copyOf(resource_logs);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof LogsData)) return false;
    LogsData o = (LogsData) other;
    return unknownFields().equals(o.unknownFields())
        && resource_logs.equals(o.resource_logs);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, with 0 meaning not yet computed, so a message
    // whose real hash is 0 recomputes it on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + resource_logs.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!resource_logs.isEmpty()) builder.append(", resource_logs=").append(resource_logs);
    // The leading ", " is overwritten with "LogsData{"; with an empty list the buffer is empty,
    // replace clamps its end to 0, and the result is "LogsData{}".
    return builder.replace(0, 2, "LogsData{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<LogsData, Builder> {
    public List<ResourceLogs> resource_logs;

    public Builder() {
      resource_logs = Internal.newMutableList();
    }

    public Builder resource_logs(List<ResourceLogs> resource_logs) {
      Internal.checkElementsNotNull(resource_logs);
      // The list is stored as given rather than copied; the copy happens when build calls the
      // constructor.
      this.resource_logs = resource_logs;
      return this;
    }

    @Override
    public LogsData build() {
      return new LogsData(resource_logs, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_LogsData extends ProtoAdapter<LogsData> {
    public ProtoAdapter_LogsData() {
      super(FieldEncoding.LENGTH_DELIMITED, LogsData.class, "type.googleapis.com/opentelemetry.proto.logs.v1.LogsData", Syntax.PROTO_3, null, "opentelemetry/proto/logs/v1/logs.proto");
    }

    @Override
    public int encodedSize(LogsData value) {
      return ResourceLogs.ADAPTER.asRepeated().encodedSizeWithTag(1, value.resource_logs)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, LogsData value) throws IOException {
      ResourceLogs.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.resource_logs);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, LogsData value) throws IOException {
      // The reverse writer fills from the end, so writing unknown fields first places them after
      // field 1, matching the forward encoder's byte order.
      writer.writeBytes(value.unknownFields());
      ResourceLogs.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.resource_logs);
    }

    @Override
    public LogsData decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each occurrence of tag 1 appends one element, so elements keep their wire order.
          case 1: builder.resource_logs.add(ResourceLogs.ADAPTER.decode(reader)); break;
          default: {
            // Skipped fields are buffered by the reader and reattached below, so they survive
            // re-encoding.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public LogsData redact(LogsData value) {
      Builder builder = value.newBuilder();
      // Elements are redacted in the builder's copied list, leaving the original message
      // untouched.
      Internal.redactElements(builder.resource_logs, ResourceLogs.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
