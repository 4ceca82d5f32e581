/*
 * Defines the protobuf-lite messages of a command and response exchange. WiFiConfigPayload is the
 * envelope: it carries a message-type number and at most one of six bodies, which read status, set
 * ssid, passphrase, bssid and channel, and apply a configuration. Each message keeps its fields in
 * private mutable state that only its own Builder changes, and the Builder calls copyOnWrite
 * before every change so a message already built is not altered. The protobuf runtime drives each
 * message through its dynamicMethod, which creates instances and builders, merges or compares
 * through a visitor, parses fields from a CodedInputStream by wire tag, and hands out a lazily
 * created parser. writeTo and getSerializedSize walk the same fields in field-number order and
 * leave out scalar fields that hold their default, so the two must always be changed together.
 */
package espressif;

import com.google.protobuf.ExtensionRegistryLite;

/**
 * Outer holder class: every message, builder, read-only interface and enum sits inside it as a
 * nested static type, so callers reach them as WifiConfig.Name.
 */
public final class WifiConfig {
    /**
     * The private constructor keeps the holder from being instantiated, since it has only static
     * members and nested types.
     */
    private WifiConfig() {
    }

    /**
     * None of the messages here declares an extension, so there is nothing to add and the registry
     * is left as it was.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Protobuf type {@code espressif.WiFiConfigPayload}
     */
    public  static final class WiFiConfigPayload extends
            com.google.protobuf.GeneratedMessageLite<
                    WiFiConfigPayload, WiFiConfigPayload.Builder> implements
            // @@protoc_insertion_point(message_implements:espressif.WiFiConfigPayload)
            WiFiConfigPayloadOrBuilder {
        /**
         * Private, so instances come only from the static default instance, NEW_MUTABLE_INSTANCE
         * in dynamicMethod, builders and parsing; fields start at zero, which means msg is 0 and
         * no payload member is set.
         */
        private WiFiConfigPayload() {
        }
        /**
         * Field number of the oneof member currently held, or 0 when there is none; every read of
         * payload_ checks this first, because it alone decides which class payload_ may be cast
         * to.
         */
        private int payloadCase_ = 0;
        /**
         * Holds the single oneof member as an Object whose class follows payloadCase_, for example
         * a CmdSetConfig when payloadCase_ is 12; it is null after a clear.
         */
        private Object payload_;
        /**
         * Names the oneof cases by their field numbers, so getPayloadCase can report which body is
         * present without exposing payloadCase_ itself.
         */
        public enum PayloadCase
                implements com.google.protobuf.Internal.EnumLite {
            CMD_GET_STATUS(10),
            RESP_GET_STATUS(11),
            CMD_SET_CONFIG(12),
            RESP_SET_CONFIG(13),
            CMD_APPLY_CONFIG(14),
            RESP_APPLY_CONFIG(15),
            PAYLOAD_NOT_SET(0);
            private final int value;
            private PayloadCase(int value) {
                this.value = value;
            }
            /**
             * @param value The number of the enum to look for.
             * @return The enum associated with the given number.
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @Deprecated
            public static PayloadCase valueOf(int value) {
                // Returns exactly what forNumber returns, including null for numbers with no case.
                return forNumber(value);
            }

            /**
             * Maps a field number to its case: 0 gives PAYLOAD_NOT_SET and 10 through 15 give the
             * six bodies, while any other number, such as 9 or 16, gives null rather than an
             * exception.
             */
            public static PayloadCase forNumber(int value) {
                switch (value) {
                    case 10: return CMD_GET_STATUS;
                    case 11: return RESP_GET_STATUS;
                    case 12: return CMD_SET_CONFIG;
                    case 13: return RESP_SET_CONFIG;
                    case 14: return CMD_APPLY_CONFIG;
                    case 15: return RESP_APPLY_CONFIG;
                    case 0: return PAYLOAD_NOT_SET;
                    default: return null;
                }
            }
            /**
             * Returns the field number the case was built with, so PAYLOAD_NOT_SET yields 0 and
             * CMD_SET_CONFIG yields 12.
             */
            public int getNumber() {
                return this.value;
            }
        };

        /**
         * payloadCase_ only ever takes 0 or 10 through 15 in this class, so the lookup always
         * lands on a constant; it reads the live field, so it reflects the latest setter.
         */
        public PayloadCase getPayloadCase() {
            return PayloadCase.forNumber(
                    payloadCase_);
        }

        /**
         * Resets both halves together so no getter sees a case number without a matching object;
         * afterwards every body getter returns its type's default instance.
         */
        private void clearPayload() {
            payloadCase_ = 0;
            payload_ = null;
        }

        /**
         * Field 1 with varint wire type gives tag (1 << 3) | 0 = 8, the value MERGE_FROM_STREAM
         * matches for msg.
         */
        public static final int MSG_FIELD_NUMBER = 1;
        /**
         * Raw enum number for msg; it defaults to 0 and can hold numbers outside
         * WiFiConfigMsgType, because parsing and setMsgValue store whatever int they receive.
         */
        private int msg_;
        /**
         * <code>.espressif.WiFiConfigMsgType msg = 1;</code>
         * @return The enum numeric value on the wire for msg.
         */
        @Override
        public int getMsgValue() {
            // Returns the stored number unchanged, so a value this code does not know, for example
            // 9, is still visible here while getMsg reports UNRECOGNIZED.
            return msg_;
        }
        /**
         * <code>.espressif.WiFiConfigMsgType msg = 1;</code>
         * @return The msg.
         */
        @Override
        public espressif.WifiConfig.WiFiConfigMsgType getMsg() {
            // forNumber returns null for any number without a constant, which the next line turns
            // into UNRECOGNIZED.
            @SuppressWarnings("deprecation")
            espressif.WifiConfig.WiFiConfigMsgType result = espressif.WifiConfig.WiFiConfigMsgType.forNumber(msg_);
            // For msg_ = 3 this returns TypeRespSetConfig; for msg_ = 9 forNumber finds nothing
            // and the result is UNRECOGNIZED, so callers never get null from this getter.
            return result == null ? espressif.WifiConfig.WiFiConfigMsgType.UNRECOGNIZED : result;
        }
        /**
         * <code>.espressif.WiFiConfigMsgType msg = 1;</code>
         * @param value The enum numeric value on the wire for msg to set.
         */
        private void setMsgValue(int value) {
            // Takes any int without checking it against WiFiConfigMsgType, which lets numbers
            // unknown here be kept and written back out unchanged.
            msg_ = value;
        }
        /**
         * <code>.espressif.WiFiConfigMsgType msg = 1;</code>
         * @param value The msg to set.
         */
        private void setMsg(espressif.WifiConfig.WiFiConfigMsgType value) {
            // A null enum is rejected before msg_ changes, so the failed call leaves the message
            // as it was.
            if (value == null) {
                throw new NullPointerException();
            }
            // Stores the constant's wire number, for example 4 for TypeCmdApplyConfig.
            msg_ = value.getNumber();

        }
        /**
         * <code>.espressif.WiFiConfigMsgType msg = 1;</code>
         */
        private void clearMsg() {

            // 0 is TypeCmdGetStatus, the value writeTo leaves out, so a cleared msg produces no
            // bytes for field 1.
            msg_ = 0;
        }

        /**
         * <code>.espressif.CmdGetStatus cmd_get_status = 10;</code>
         */
        @Override
        public espressif.WifiConfig.CmdGetStatus getCmdGetStatus() {
            // Returns the held body only when field 10 is the active member; with another member
            // or none set, the shared default CmdGetStatus comes back, so a caller must use
            // getPayloadCase to tell an absent body from an empty one.
            if (payloadCase_ == 10) {
                return (espressif.WifiConfig.CmdGetStatus) payload_;
            }
            return espressif.WifiConfig.CmdGetStatus.getDefaultInstance();
        }
        /**
         * <code>.espressif.CmdGetStatus cmd_get_status = 10;</code>
         */
        private void setCmdGetStatus(espressif.WifiConfig.CmdGetStatus value) {
            // Checked before either field changes, so a null argument leaves the current payload
            // in place.
            if (value == null) {
                throw new NullPointerException();
            }
            // Replaces whatever member was held, since the oneof has a single slot; a CmdSetConfig
            // held before this call, for instance, is dropped.
            payload_ = value;
            payloadCase_ = 10;
        }
        /**
         * <code>.espressif.CmdGetStatus cmd_get_status = 10;</code>
         */
        private void setCmdGetStatus(espressif.WifiConfig.CmdGetStatus.Builder builderForValue) {
            // Stores the message that builderForValue builds, not the builder, and then marks
            // field 10 active.
            payload_ = builderForValue.build();
            payloadCase_ = 10;
        }
        /**
         * <code>.espressif.CmdGetStatus cmd_get_status = 10;</code>
         */
        private void mergeCmdGetStatus(espressif.WifiConfig.CmdGetStatus value) {
            // Merges only when field 10 is already held and is not the shared default, compared by
            // reference; otherwise value simply takes the slot, as happens when a RespGetStatus
            // was held.
            if (payloadCase_ == 10 &&
                    payload_ != espressif.WifiConfig.CmdGetStatus.getDefaultInstance()) {
                // Copies the held body into a builder, lays value's set fields over it and builds
                // without the initialization check, so the stored object is the combined message.
                payload_ = espressif.WifiConfig.CmdGetStatus.newBuilder((espressif.WifiConfig.CmdGetStatus) payload_)
                        .mergeFrom(value).buildPartial();
            } else {
                payload_ = value;
            }
            // Set after the payload in both branches so the case number always names the object
            // just stored.
            payloadCase_ = 10;
        }
        /**
         * <code>.espressif.CmdGetStatus cmd_get_status = 10;</code>
         */
        private void clearCmdGetStatus() {
            // Clears only when field 10 is the active member; if field 12 is held instead, this
            // call leaves it untouched.
            if (payloadCase_ == 10) {
                payloadCase_ = 0;
                payload_ = null;
            }
        }

        /**
         * <code>.espressif.RespGetStatus resp_get_status = 11;</code>
         */
        @Override
        public espressif.WifiConfig.RespGetStatus getRespGetStatus() {
            // Field 11 is read only when payloadCase_ is 11; any other state yields the immutable
            // default RespGetStatus, whose fields all read as their defaults.
            if (payloadCase_ == 11) {
                return (espressif.WifiConfig.RespGetStatus) payload_;
            }
            return espressif.WifiConfig.RespGetStatus.getDefaultInstance();
        }
        /**
         * <code>.espressif.RespGetStatus resp_get_status = 11;</code>
         */
        private void setRespGetStatus(espressif.WifiConfig.RespGetStatus value) {
            // A null body throws before the slot changes.
            if (value == null) {
                throw new NullPointerException();
            }
            // Storing here evicts any other member, and the case is switched to 11 right after.
            payload_ = value;
            payloadCase_ = 11;
        }
        /**
         * <code>.espressif.RespGetStatus resp_get_status = 11;</code>
         */
        private void setRespGetStatus(espressif.WifiConfig.RespGetStatus.Builder builderForValue) {
            // Builds the sub-builder's message at call time and stores that message as field 11.
            payload_ = builderForValue.build();
            payloadCase_ = 11;
        }
        /**
         * <code>.espressif.RespGetStatus resp_get_status = 11;</code>
         */
        private void mergeRespGetStatus(espressif.WifiConfig.RespGetStatus value) {
            // The reference comparison treats the shared default as empty, so a default instance
            // in the slot is replaced rather than merged into.
            if (payloadCase_ == 11 &&
                    payload_ != espressif.WifiConfig.RespGetStatus.getDefaultInstance()) {
                // Merging a RespGetStatus that holds only connected details into one that holds a
                // non-zero status keeps that status and adds the connected member, since merge
                // copies only the fields set in value.
                payload_ = espressif.WifiConfig.RespGetStatus.newBuilder((espressif.WifiConfig.RespGetStatus) payload_)
                        .mergeFrom(value).buildPartial();
            } else {
                payload_ = value;
            }
            payloadCase_ = 11;
        }
        /**
         * <code>.espressif.RespGetStatus resp_get_status = 11;</code>
         */
        private void clearRespGetStatus() {
            // A no-op unless field 11 is the active member.
            if (payloadCase_ == 11) {
                payloadCase_ = 0;
                payload_ = null;
            }
        }

        /**
         * <code>.espressif.CmdSetConfig cmd_set_config = 12;</code>
         */
        @Override
        public espressif.WifiConfig.CmdSetConfig getCmdSetConfig() {
            // Field 12 getter; the default CmdSetConfig it falls back to has empty ssid,
            // passphrase and bssid and channel 0.
            if (payloadCase_ == 12) {
                return (espressif.WifiConfig.CmdSetConfig) payload_;
            }
            return espressif.WifiConfig.CmdSetConfig.getDefaultInstance();
        }
        /**
         * <code>.espressif.CmdSetConfig cmd_set_config = 12;</code>
         */
        private void setCmdSetConfig(espressif.WifiConfig.CmdSetConfig value) {
            // Rejects null before any state changes.
            if (value == null) {
                throw new NullPointerException();
            }
            // Field 12 takes the only slot, removing any body stored earlier.
            payload_ = value;
            payloadCase_ = 12;
        }
        /**
         * <code>.espressif.CmdSetConfig cmd_set_config = 12;</code>
         */
        private void setCmdSetConfig(espressif.WifiConfig.CmdSetConfig.Builder builderForValue) {
            // Builds the sub-builder's message and stores it as field 12.
            payload_ = builderForValue.build();
            payloadCase_ = 12;
        }
        /**
         * <code>.espressif.CmdSetConfig cmd_set_config = 12;</code>
         */
        private void mergeCmdSetConfig(espressif.WifiConfig.CmdSetConfig value) {
            // Merges only into an existing, non-default field 12; otherwise value is stored as it
            // is.
            if (payloadCase_ == 12 &&
                    payload_ != espressif.WifiConfig.CmdSetConfig.getDefaultInstance()) {
                // CmdSetConfig merging takes each byte string from value only when it is not the
                // ByteString.EMPTY instance and takes channel only when non-zero, so fields left
                // unset in value keep the held ones.
                payload_ = espressif.WifiConfig.CmdSetConfig.newBuilder((espressif.WifiConfig.CmdSetConfig) payload_)
                        .mergeFrom(value).buildPartial();
            } else {
                payload_ = value;
            }
            payloadCase_ = 12;
        }
        /**
         * <code>.espressif.CmdSetConfig cmd_set_config = 12;</code>
         */
        private void clearCmdSetConfig() {
            // Leaves the slot unchanged unless field 12 is active.
            if (payloadCase_ == 12) {
                payloadCase_ = 0;
                payload_ = null;
            }
        }

        /**
         * <code>.espressif.RespSetConfig resp_set_config = 13;</code>
         */
        @Override
        public espressif.WifiConfig.RespSetConfig getRespSetConfig() {
            // Returns the held RespSetConfig for case 13, or the default whose status number is 0.
            if (payloadCase_ == 13) {
                return (espressif.WifiConfig.RespSetConfig) payload_;
            }
            return espressif.WifiConfig.RespSetConfig.getDefaultInstance();
        }
        /**
         * <code>.espressif.RespSetConfig resp_set_config = 13;</code>
         */
        private void setRespSetConfig(espressif.WifiConfig.RespSetConfig value) {
            // Null is refused before the slot changes.
            if (value == null) {
                throw new NullPointerException();
            }
            // Field 13 replaces any other member in the slot.
            payload_ = value;
            payloadCase_ = 13;
        }
        /**
         * <code>.espressif.RespSetConfig resp_set_config = 13;</code>
         */
        private void setRespSetConfig(espressif.WifiConfig.RespSetConfig.Builder builderForValue) {
            // The built message, not the builder, is what the slot keeps.
            payload_ = builderForValue.build();
            payloadCase_ = 13;
        }
        /**
         * <code>.espressif.RespSetConfig resp_set_config = 13;</code>
         */
        private void mergeRespSetConfig(espressif.WifiConfig.RespSetConfig value) {
            // Merges into an existing non-default field 13, otherwise installs value directly.
            if (payloadCase_ == 13 &&
                    payload_ != espressif.WifiConfig.RespSetConfig.getDefaultInstance()) {
                // A non-zero status in value replaces the held one; a status of 0 in value leaves
                // the held status in place.
                payload_ = espressif.WifiConfig.RespSetConfig.newBuilder((espressif.WifiConfig.RespSetConfig) payload_)
                        .mergeFrom(value).buildPartial();
            } else {
                payload_ = value;
            }
            payloadCase_ = 13;
        }
        /**
         * <code>.espressif.RespSetConfig resp_set_config = 13;</code>
         */
        private void clearRespSetConfig() {
            // Only clears when field 13 is the member held.
            if (payloadCase_ == 13) {
                payloadCase_ = 0;
                payload_ = null;
            }
        }

        /**
         * <code>.espressif.CmdApplyConfig cmd_apply_config = 14;</code>
         */
        @Override
        public espressif.WifiConfig.CmdApplyConfig getCmdApplyConfig() {
            // CmdApplyConfig has no fields, so the held value and the default read the same; only
            // getPayloadCase shows whether field 14 was set.
            if (payloadCase_ == 14) {
                return (espressif.WifiConfig.CmdApplyConfig) payload_;
            }
            return espressif.WifiConfig.CmdApplyConfig.getDefaultInstance();
        }
        /**
         * <code>.espressif.CmdApplyConfig cmd_apply_config = 14;</code>
         */
        private void setCmdApplyConfig(espressif.WifiConfig.CmdApplyConfig value) {
            // Null is refused before the slot changes.
            if (value == null) {
                throw new NullPointerException();
            }
            // Field 14 takes the slot and drops any earlier member.
            payload_ = value;
            payloadCase_ = 14;
        }
        /**
         * <code>.espressif.CmdApplyConfig cmd_apply_config = 14;</code>
         */
        private void setCmdApplyConfig(espressif.WifiConfig.CmdApplyConfig.Builder builderForValue) {
            // Stores the built message from the sub-builder as field 14.
            payload_ = builderForValue.build();
            payloadCase_ = 14;
        }
        /**
         * <code>.espressif.CmdApplyConfig cmd_apply_config = 14;</code>
         */
        private void mergeCmdApplyConfig(espressif.WifiConfig.CmdApplyConfig value) {
            // Merging into an empty message changes nothing, but either branch still ends with
            // field 14 marked as the active member.
            if (payloadCase_ == 14 &&
                    payload_ != espressif.WifiConfig.CmdApplyConfig.getDefaultInstance()) {
                payload_ = espressif.WifiConfig.CmdApplyConfig.newBuilder((espressif.WifiConfig.CmdApplyConfig) payload_)
                        .mergeFrom(value).buildPartial();
            } else {
                payload_ = value;
            }
            payloadCase_ = 14;
        }
        /**
         * <code>.espressif.CmdApplyConfig cmd_apply_config = 14;</code>
         */
        private void clearCmdApplyConfig() {
            // Clears only when field 14 is the held member.
            if (payloadCase_ == 14) {
                payloadCase_ = 0;
                payload_ = null;
            }
        }

        /**
         * <code>.espressif.RespApplyConfig resp_apply_config = 15;</code>
         */
        @Override
        public espressif.WifiConfig.RespApplyConfig getRespApplyConfig() {
            // Field 15 getter; falls back to the default RespApplyConfig when another member or
            // none is set.
            if (payloadCase_ == 15) {
                return (espressif.WifiConfig.RespApplyConfig) payload_;
            }
            return espressif.WifiConfig.RespApplyConfig.getDefaultInstance();
        }
        /**
         * <code>.espressif.RespApplyConfig resp_apply_config = 15;</code>
         */
        private void setRespApplyConfig(espressif.WifiConfig.RespApplyConfig value) {
            // Null throws before any change.
            if (value == null) {
                throw new NullPointerException();
            }
            // Field 15 replaces whichever member was held.
            payload_ = value;
            payloadCase_ = 15;
        }
        /**
         * <code>.espressif.RespApplyConfig resp_apply_config = 15;</code>
         */
        private void setRespApplyConfig(espressif.WifiConfig.RespApplyConfig.Builder builderForValue) {
            // Stores the message built from the sub-builder.
            payload_ = builderForValue.build();
            payloadCase_ = 15;
        }
        /**
         * <code>.espressif.RespApplyConfig resp_apply_config = 15;</code>
         */
        private void mergeRespApplyConfig(espressif.WifiConfig.RespApplyConfig value) {
            // Merges into an existing non-default field 15; any other state installs value
            // unchanged.
            if (payloadCase_ == 15 &&
                    payload_ != espressif.WifiConfig.RespApplyConfig.getDefaultInstance()) {
                payload_ = espressif.WifiConfig.RespApplyConfig.newBuilder((espressif.WifiConfig.RespApplyConfig) payload_)
                        .mergeFrom(value).buildPartial();
            } else {
                payload_ = value;
            }
            payloadCase_ = 15;
        }
        /**
         * <code>.espressif.RespApplyConfig resp_apply_config = 15;</code>
         */
        private void clearRespApplyConfig() {
            // Only clears when field 15 is held.
            if (payloadCase_ == 15) {
                payloadCase_ = 0;
                payload_ = null;
            }
        }

        /**
         * Writes fields in field-number order, msg first and then at most one payload member,
         * since payloadCase_ can match only one branch; getSerializedSize must count exactly these
         * bytes.
         */
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            // msg is left out when it equals TypeCmdGetStatus, number 0; msg_ = 2 writes the two
            // bytes 0x08 and 0x02.
            if (msg_ != espressif.WifiConfig.WiFiConfigMsgType.TypeCmdGetStatus.getNumber()) {
                output.writeEnum(1, msg_);
            }
            // Body fields use wire type 2, so field 10 gets tag (10 << 3) | 2 = 82 followed by a
            // length; an empty CmdGetStatus costs two bytes, 0x52 0x00.
            if (payloadCase_ == 10) {
                output.writeMessage(10, (espressif.WifiConfig.CmdGetStatus) payload_);
            }
            // Field 11 is written with tag 90 and then the length and bytes of the RespGetStatus
            // body.
            if (payloadCase_ == 11) {
                output.writeMessage(11, (espressif.WifiConfig.RespGetStatus) payload_);
            }
            // Field 12 uses tag 98, and its length covers ssid, passphrase, bssid and channel as
            // CmdSetConfig writes them.
            if (payloadCase_ == 12) {
                output.writeMessage(12, (espressif.WifiConfig.CmdSetConfig) payload_);
            }
            // Field 13 uses tag 106 followed by the RespSetConfig bytes.
            if (payloadCase_ == 13) {
                output.writeMessage(13, (espressif.WifiConfig.RespSetConfig) payload_);
            }
            // Field 14 uses tag 114 and, like field 10, carries a zero length because its body has
            // no fields.
            if (payloadCase_ == 14) {
                output.writeMessage(14, (espressif.WifiConfig.CmdApplyConfig) payload_);
            }
            // Field 15 uses tag 122, the highest tag this envelope writes.
            if (payloadCase_ == 15) {
                output.writeMessage(15, (espressif.WifiConfig.RespApplyConfig) payload_);
            }
        }

        /**
         * Computes the encoded length once and caches it; -1 in memoizedSerializedSize means not
         * yet computed.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            // A cached size is returned directly, so the fields must not change after the first
            // call; builders copy before editing, which keeps built messages fixed.
            if (size != -1) return size;

            size = 0;
            // Mirrors writeTo: for msg_ = 5, computeEnumSize(1, 5) is 2, one tag byte and one
            // value byte.
            if (msg_ != espressif.WifiConfig.WiFiConfigMsgType.TypeCmdGetStatus.getNumber()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeEnumSize(1, msg_);
            }
            // For an empty CmdGetStatus, computeMessageSize(10, ...) is 2: the tag 82 and a zero
            // length byte.
            if (payloadCase_ == 10) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(10, (espressif.WifiConfig.CmdGetStatus) payload_);
            }
            // Adds the tag, the length prefix and the RespGetStatus body size under the same
            // condition writeTo uses.
            if (payloadCase_ == 11) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(11, (espressif.WifiConfig.RespGetStatus) payload_);
            }
            // For a CmdSetConfig whose own size is 8 bytes, this adds 10: one tag byte, one length
            // byte and the 8 body bytes.
            if (payloadCase_ == 12) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(12, (espressif.WifiConfig.CmdSetConfig) payload_);
            }
            // Field 13 counts its tag, length prefix and body just as writeTo emits them.
            if (payloadCase_ == 13) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(13, (espressif.WifiConfig.RespSetConfig) payload_);
            }
            // An empty CmdApplyConfig adds 2 bytes, like an empty CmdGetStatus.
            if (payloadCase_ == 14) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(14, (espressif.WifiConfig.CmdApplyConfig) payload_);
            }
            // Field 15 is counted last, matching the write order.
            if (payloadCase_ == 15) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(15, (espressif.WifiConfig.RespApplyConfig) payload_);
            }
            // Caches the total; with msg_ = 2 and an empty CmdGetStatus it is 2 + 2 = 4.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Parses a whole ByteString as one message through the default instance; malformed input
         * raises InvalidProtocolBufferException.
         */
        public static espressif.WifiConfig.WiFiConfigPayload parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        /**
         * Same as above but with an extension registry, which nested readMessage calls receive.
         */
        public static espressif.WifiConfig.WiFiConfigPayload parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        /**
         * Parses an entire byte array as one message; the bytes {0x08, 0x02} yield msg 2 with no
         * payload member.
         */
        public static espressif.WifiConfig.WiFiConfigPayload parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        /**
         * Byte-array form that also takes a registry.
         */
        public static espressif.WifiConfig.WiFiConfigPayload parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        /**
         * Reads the stream to its end and treats everything read as one message, so no further
         * message can follow on that stream.
         */
        public static espressif.WifiConfig.WiFiConfigPayload parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        /**
         * Whole-stream form that also takes a registry.
         */
        public static espressif.WifiConfig.WiFiConfigPayload parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Reads a varint length prefix first and then only that many bytes, so several messages
         * can follow one another on one stream.
         */
        public static espressif.WifiConfig.WiFiConfigPayload parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        /**
         * Length-prefixed form that also takes a registry.
         */
        public static espressif.WifiConfig.WiFiConfigPayload parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Parses from an existing CodedInputStream starting at its current position.
         */
        public static espressif.WifiConfig.WiFiConfigPayload parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        /**
         * CodedInputStream form that also takes a registry.
         */
        public static espressif.WifiConfig.WiFiConfigPayload parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * toBuilder goes through NEW_BUILDER in dynamicMethod, giving a Builder whose fields start
         * at their defaults.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * Starts from the default and merges prototype into the builder, so the fields set in
         * prototype are copied in while prototype itself is only read.
         */
        public static Builder newBuilder(espressif.WifiConfig.WiFiConfigPayload prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Protobuf type {@code espressif.WiFiConfigPayload}
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        espressif.WifiConfig.WiFiConfigPayload, Builder> implements
                // @@protoc_insertion_point(builder_implements:espressif.WiFiConfigPayload)
                espressif.WifiConfig.WiFiConfigPayloadOrBuilder {
            // Construct using espressif.WifiConfig.WiFiConfigPayload.newBuilder()
            private Builder() {
                // Passes the shared default instance to the base Builder, which uses it as the
                // template for the message this builder edits.
                super(DEFAULT_INSTANCE);
            }


            /**
             * Reads the builder's instance directly; getters need no copy because they change
             * nothing.
             */
            @Override
            public PayloadCase getPayloadCase() {
                return instance.getPayloadCase();
            }

            public Builder clearPayload() {
                // copyOnWrite runs first so that a message returned by an earlier build() is not
                // changed when this builder is edited again.
                copyOnWrite();
                instance.clearPayload();
                return this;
            }


            /**
             * <code>.espressif.WiFiConfigMsgType msg = 1;</code>
             * @return The enum numeric value on the wire for msg.
             */
            @Override
            public int getMsgValue() {
                // Delegates to the instance and returns the raw number, even one WiFiConfigMsgType
                // does not define.
                return instance.getMsgValue();
            }
            /**
             * <code>.espressif.WiFiConfigMsgType msg = 1;</code>
             * @param value The enum numeric value on the wire for msg to set.
             * @return This builder for chaining.
             */
            public Builder setMsgValue(int value) {
                // Stores the raw number unchecked after copyOnWrite, then returns this builder for
                // chaining.
                copyOnWrite();
                instance.setMsgValue(value);
                return this;
            }
            /**
             * <code>.espressif.WiFiConfigMsgType msg = 1;</code>
             * @return The msg.
             */
            @Override
            public espressif.WifiConfig.WiFiConfigMsgType getMsg() {
                // Returns UNRECOGNIZED for numbers outside WiFiConfigMsgType, never null.
                return instance.getMsg();
            }
            /**
             * <code>.espressif.WiFiConfigMsgType msg = 1;</code>
             * @param value The msg to set.
             * @return This builder for chaining.
             */
            public Builder setMsg(espressif.WifiConfig.WiFiConfigMsgType value) {
                // A null value throws from the instance setter after copyOnWrite has run, and msg
                // keeps its earlier value.
                copyOnWrite();
                instance.setMsg(value);
                return this;
            }
            /**
             * <code>.espressif.WiFiConfigMsgType msg = 1;</code>
             * @return This builder for chaining.
             */
            public Builder clearMsg() {
                // Resets msg to 0, TypeCmdGetStatus, which is not written on the wire.
                copyOnWrite();
                instance.clearMsg();
                return this;
            }


            /**
             * <code>.espressif.CmdGetStatus cmd_get_status = 10;</code>
             */
            @Override
            public espressif.WifiConfig.CmdGetStatus getCmdGetStatus() {
                // Returns the default CmdGetStatus whenever another member is active; check
                // getPayloadCase to learn which is set.
                return instance.getCmdGetStatus();
            }
            /**
             * <code>.espressif.CmdGetStatus cmd_get_status = 10;</code>
             */
            public Builder setCmdGetStatus(espressif.WifiConfig.CmdGetStatus value) {
                // Setting field 10 drops any other payload member the builder held.
                copyOnWrite();
                instance.setCmdGetStatus(value);
                return this;
            }
            /**
             * <code>.espressif.CmdGetStatus cmd_get_status = 10;</code>
             */
            public Builder setCmdGetStatus(
                    espressif.WifiConfig.CmdGetStatus.Builder builderForValue) {
                // Stores the result of building builderForValue at this moment as field 10.
                copyOnWrite();
                instance.setCmdGetStatus(builderForValue);
                return this;
            }
            /**
             * <code>.espressif.CmdGetStatus cmd_get_status = 10;</code>
             */
            public Builder mergeCmdGetStatus(espressif.WifiConfig.CmdGetStatus value) {
                // Merges into an existing field 10, or installs value when another member or none
                // is held.
                copyOnWrite();
                instance.mergeCmdGetStatus(value);
                return this;
            }
            /**
             * <code>.espressif.CmdGetStatus cmd_get_status = 10;</code>
             */
            public Builder clearCmdGetStatus() {
                // Removes field 10 only; any other member stays.
                copyOnWrite();
                instance.clearCmdGetStatus();
                return this;
            }

            /**
             * <code>.espressif.RespGetStatus resp_get_status = 11;</code>
             */
            @Override
            public espressif.WifiConfig.RespGetStatus getRespGetStatus() {
                // Field 11 read through the instance; the default comes back when it is not the
                // active member.
                return instance.getRespGetStatus();
            }
            /**
             * <code>.espressif.RespGetStatus resp_get_status = 11;</code>
             */
            public Builder setRespGetStatus(espressif.WifiConfig.RespGetStatus value) {
                // Field 11 replaces whatever body the builder held.
                copyOnWrite();
                instance.setRespGetStatus(value);
                return this;
            }
            /**
             * <code>.espressif.RespGetStatus resp_get_status = 11;</code>
             */
            public Builder setRespGetStatus(
                    espressif.WifiConfig.RespGetStatus.Builder builderForValue) {
                // Builds the sub-builder now and stores the result as field 11.
                copyOnWrite();
                instance.setRespGetStatus(builderForValue);
                return this;
            }
            /**
             * <code>.espressif.RespGetStatus resp_get_status = 11;</code>
             */
            public Builder mergeRespGetStatus(espressif.WifiConfig.RespGetStatus value) {
                // Merging combines with an existing field 11 and otherwise installs value.
                copyOnWrite();
                instance.mergeRespGetStatus(value);
                return this;
            }
            /**
             * <code>.espressif.RespGetStatus resp_get_status = 11;</code>
             */
            public Builder clearRespGetStatus() {
                // Has no effect unless field 11 is held.
                copyOnWrite();
                instance.clearRespGetStatus();
                return this;
            }

            /**
             * <code>.espressif.CmdSetConfig cmd_set_config = 12;</code>
             */
            @Override
            public espressif.WifiConfig.CmdSetConfig getCmdSetConfig() {
                // The default returned for an unset field 12 has empty byte strings and channel 0.
                return instance.getCmdSetConfig();
            }
            /**
             * <code>.espressif.CmdSetConfig cmd_set_config = 12;</code>
             */
            public Builder setCmdSetConfig(espressif.WifiConfig.CmdSetConfig value) {
                // Field 12 becomes the only payload member.
                copyOnWrite();
                instance.setCmdSetConfig(value);
                return this;
            }
            /**
             * <code>.espressif.CmdSetConfig cmd_set_config = 12;</code>
             */
            public Builder setCmdSetConfig(
                    espressif.WifiConfig.CmdSetConfig.Builder builderForValue) {
                // Stores the message built from builderForValue as field 12.
                copyOnWrite();
                instance.setCmdSetConfig(builderForValue);
                return this;
            }
            /**
             * <code>.espressif.CmdSetConfig cmd_set_config = 12;</code>
             */
            public Builder mergeCmdSetConfig(espressif.WifiConfig.CmdSetConfig value) {
                // Keeps held ssid, passphrase, bssid and channel wherever value leaves them unset.
                copyOnWrite();
                instance.mergeCmdSetConfig(value);
                return this;
            }
            /**
             * <code>.espressif.CmdSetConfig cmd_set_config = 12;</code>
             */
            public Builder clearCmdSetConfig() {
                // Has no effect unless field 12 is held.
                copyOnWrite();
                instance.clearCmdSetConfig();
                return this;
            }

            /**
             * <code>.espressif.RespSetConfig resp_set_config = 13;</code>
             */
            @Override
            public espressif.WifiConfig.RespSetConfig getRespSetConfig() {
                // Returns the held RespSetConfig or the default with status number 0.
                return instance.getRespSetConfig();
            }
            /**
             * <code>.espressif.RespSetConfig resp_set_config = 13;</code>
             */
            public Builder setRespSetConfig(espressif.WifiConfig.RespSetConfig value) {
                // Field 13 becomes the only member.
                copyOnWrite();
                instance.setRespSetConfig(value);
                return this;
            }
            /**
             * <code>.espressif.RespSetConfig resp_set_config = 13;</code>
             */
            public Builder setRespSetConfig(
                    espressif.WifiConfig.RespSetConfig.Builder builderForValue) {
                // Stores the built sub-message as field 13.
                copyOnWrite();
                instance.setRespSetConfig(builderForValue);
                return this;
            }
            /**
             * <code>.espressif.RespSetConfig resp_set_config = 13;</code>
             */
            public Builder mergeRespSetConfig(espressif.WifiConfig.RespSetConfig value) {
                // Combines with an existing field 13, otherwise installs value.
                copyOnWrite();
                instance.mergeRespSetConfig(value);
                return this;
            }
            /**
             * <code>.espressif.RespSetConfig resp_set_config = 13;</code>
             */
            public Builder clearRespSetConfig() {
                // Has no effect unless field 13 is held.
                copyOnWrite();
                instance.clearRespSetConfig();
                return this;
            }

            /**
             * <code>.espressif.CmdApplyConfig cmd_apply_config = 14;</code>
             */
            @Override
            public espressif.WifiConfig.CmdApplyConfig getCmdApplyConfig() {
                // Field 14 has no fields, so this getter returns an empty message either way.
                return instance.getCmdApplyConfig();
            }
            /**
             * <code>.espressif.CmdApplyConfig cmd_apply_config = 14;</code>
             */
            public Builder setCmdApplyConfig(espressif.WifiConfig.CmdApplyConfig value) {
                // Marks field 14 as the active member, dropping any other body.
                copyOnWrite();
                instance.setCmdApplyConfig(value);
                return this;
            }
            /**
             * <code>.espressif.CmdApplyConfig cmd_apply_config = 14;</code>
             */
            public Builder setCmdApplyConfig(
                    espressif.WifiConfig.CmdApplyConfig.Builder builderForValue) {
                // Stores the built empty message as field 14.
                copyOnWrite();
                instance.setCmdApplyConfig(builderForValue);
                return this;
            }
            /**
             * <code>.espressif.CmdApplyConfig cmd_apply_config = 14;</code>
             */
            public Builder mergeCmdApplyConfig(espressif.WifiConfig.CmdApplyConfig value) {
                // Sets field 14 active even though merging an empty body adds no data.
                copyOnWrite();
                instance.mergeCmdApplyConfig(value);
                return this;
            }
            /**
             * <code>.espressif.CmdApplyConfig cmd_apply_config = 14;</code>
             */
            public Builder clearCmdApplyConfig() {
                // Has no effect unless field 14 is held.
                copyOnWrite();
                instance.clearCmdApplyConfig();
                return this;
            }

            /**
             * <code>.espressif.RespApplyConfig resp_apply_config = 15;</code>
             */
            @Override
            public espressif.WifiConfig.RespApplyConfig getRespApplyConfig() {
                // Returns the held RespApplyConfig or its default.
                return instance.getRespApplyConfig();
            }
            /**
             * <code>.espressif.RespApplyConfig resp_apply_config = 15;</code>
             */
            public Builder setRespApplyConfig(espressif.WifiConfig.RespApplyConfig value) {
                // Field 15 replaces any other body.
                copyOnWrite();
                instance.setRespApplyConfig(value);
                return this;
            }
            /**
             * <code>.espressif.RespApplyConfig resp_apply_config = 15;</code>
             */
            public Builder setRespApplyConfig(
                    espressif.WifiConfig.RespApplyConfig.Builder builderForValue) {
                // Stores the built sub-message as field 15.
                copyOnWrite();
                instance.setRespApplyConfig(builderForValue);
                return this;
            }
            /**
             * <code>.espressif.RespApplyConfig resp_apply_config = 15;</code>
             */
            public Builder mergeRespApplyConfig(espressif.WifiConfig.RespApplyConfig value) {
                // Combines with an existing field 15, otherwise installs value.
                copyOnWrite();
                instance.mergeRespApplyConfig(value);
                return this;
            }
            /**
             * <code>.espressif.RespApplyConfig resp_apply_config = 15;</code>
             */
            public Builder clearRespApplyConfig() {
                // Has no effect unless field 15 is held.
                copyOnWrite();
                instance.clearRespApplyConfig();
                return this;
            }

            // @@protoc_insertion_point(builder_scope:espressif.WiFiConfigPayload)
        }
        /**
         * Single entry point the protobuf-lite base class calls for instance creation, builders,
         * merging, parsing, defaults and the parser; each case returns, except that stream parsing
         * falls through to the default-instance case once its loop ends.
         */
        @SuppressWarnings("unchecked")
        @Override
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                // Returns an empty mutable message, which builders and parsing then fill in.
                case NEW_MUTABLE_INSTANCE: {
                    return new espressif.WifiConfig.WiFiConfigPayload();
                }
                // No field is required, so returning any non-null value reports the message as
                // initialized.
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                // The message has no repeated or map fields, so there is nothing extra to freeze.
                case MAKE_IMMUTABLE: {
                    return null;
                }
                // Creates a Builder; toBuilder relies on this before merging the current message
                // in.
                case NEW_BUILDER: {
                    return new espressif.WifiConfig.WiFiConfigPayload.Builder();
                }
                // Serves both merging and comparison: arg0 is the visitor and arg1 the other
                // message, and each field is handed to the visitor with flags saying whether each
                // side holds a value.
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    espressif.WifiConfig.WiFiConfigPayload other = (espressif.WifiConfig.WiFiConfigPayload) arg1;
                    // Presence of msg is judged by being non-zero: merging a message with msg 0
                    // into one with msg 3 keeps 3, while merging one with msg 4 replaces 3 with 4.
                    msg_ = visitor.visitInt(msg_ != 0, msg_,
                            other.msg_ != 0, other.msg_);
                    // Dispatches on the other message's case, so the outcome depends on which
                    // member the other one holds.
                    switch (other.getPayloadCase()) {
                        case CMD_GET_STATUS:
                            // The flag says whether this message holds the same member; when
                            // merging, matching members are combined field by field, and otherwise
                            // the other's body is taken.
                            payload_ = visitor.visitOneofMessage(
                                    payloadCase_ == 10, payload_, other.payload_);
                            break;
                        case RESP_GET_STATUS:
                            // Same rule for field 11: a held RespGetStatus is combined with the
                            // other's, any different held member is replaced.
                            payload_ = visitor.visitOneofMessage(
                                    payloadCase_ == 11, payload_, other.payload_);
                            break;
                        case CMD_SET_CONFIG:
                            // Field 12 follows the same pattern, so two CmdSetConfig bodies
                            // combine.
                            payload_ = visitor.visitOneofMessage(
                                    payloadCase_ == 12, payload_, other.payload_);
                            break;
                        case RESP_SET_CONFIG:
                            // Field 13 follows the same pattern.
                            payload_ = visitor.visitOneofMessage(
                                    payloadCase_ == 13, payload_, other.payload_);
                            break;
                        case CMD_APPLY_CONFIG:
                            // Field 14 follows the same pattern.
                            payload_ = visitor.visitOneofMessage(
                                    payloadCase_ == 14, payload_, other.payload_);
                            break;
                        case RESP_APPLY_CONFIG:
                            // Field 15 follows the same pattern.
                            payload_ = visitor.visitOneofMessage(
                                    payloadCase_ == 15, payload_, other.payload_);
                            break;
                        case PAYLOAD_NOT_SET:
                            // The other message holds no member; the flag reports whether this one
                            // holds any, and payload_ is left alone.
                            visitor.visitOneofNotSet(payloadCase_ != 0);
                            break;
                    }
                    // Only a merge copies the case number; a comparison leaves this message's case
                    // as it was.
                    if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                            .INSTANCE) {
                        // When the other has no member, this message keeps its own; otherwise its
                        // case becomes the other's, matching the payload_ just chosen.
                        if (other.payloadCase_ != 0) {
                            this.payloadCase_ = other.payloadCase_;
                        }
                    }
                    return this;
                }
                // Reads fields from arg0 into this message until the input ends, passing arg1 as
                // the extension registry for nested messages.
                case MERGE_FROM_STREAM: {
                    com.google.protobuf.CodedInputStream input =
                            (com.google.protobuf.CodedInputStream) arg0;
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                            (com.google.protobuf.ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        // Loops tag by tag; done is set at end of input or when skipField reports
                        // an end-group tag.
                        while (!done) {
                            // A tag is (field number << 3) | wire type, and readTag returns 0 when
                            // no bytes remain.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Tag 8 is field 1 as a varint.
                                case 8: {
                                    int rawValue = input.readEnum();

                                    // The raw number is stored without checking it against
                                    // WiFiConfigMsgType, so unknown values survive a parse and
                                    // getMsg reports them as UNRECOGNIZED.
                                    msg_ = rawValue;
                                    break;
                                }
                                // Tag 82 is field 10 as a length-delimited body.
                                case 82: {
                                    espressif.WifiConfig.CmdGetStatus.Builder subBuilder = null;
                                    // If field 10 is already held, its builder is kept so a
                                    // repeated field 10 on the wire merges into the earlier one
                                    // instead of replacing it.
                                    if (payloadCase_ == 10) {
                                        subBuilder = ((espressif.WifiConfig.CmdGetStatus) payload_).toBuilder();
                                    }
                                    // Parses the nested body from its length-prefixed bytes with
                                    // that type's own parser, passing the registry along.
                                    payload_ =
                                            input.readMessage(espressif.WifiConfig.CmdGetStatus.parser(), extensionRegistry);
                                    // Lays the newly read body over the earlier one and stores the
                                    // combined result.
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom((espressif.WifiConfig.CmdGetStatus) payload_);
                                        payload_ = subBuilder.buildPartial();
                                    }
                                    // Set after payload_ so the case always names the object just
                                    // stored; a later tag for a different body overwrites both.
                                    payloadCase_ = 10;
                                    break;
                                }
                                // Tag 90 is field 11, read with the same merge-if-repeated pattern
                                // as field 10.
                                case 90: {
                                    espressif.WifiConfig.RespGetStatus.Builder subBuilder = null;
                                    if (payloadCase_ == 11) {
                                        subBuilder = ((espressif.WifiConfig.RespGetStatus) payload_).toBuilder();
                                    }
                                    payload_ =
                                            input.readMessage(espressif.WifiConfig.RespGetStatus.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom((espressif.WifiConfig.RespGetStatus) payload_);
                                        payload_ = subBuilder.buildPartial();
                                    }
                                    payloadCase_ = 11;
                                    break;
                                }
                                // Tag 98 is field 12; a second field 12 merges, so an ssid from
                                // the first and a channel from the second both survive.
                                case 98: {
                                    espressif.WifiConfig.CmdSetConfig.Builder subBuilder = null;
                                    if (payloadCase_ == 12) {
                                        subBuilder = ((espressif.WifiConfig.CmdSetConfig) payload_).toBuilder();
                                    }
                                    payload_ =
                                            input.readMessage(espressif.WifiConfig.CmdSetConfig.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom((espressif.WifiConfig.CmdSetConfig) payload_);
                                        payload_ = subBuilder.buildPartial();
                                    }
                                    payloadCase_ = 12;
                                    break;
                                }
                                // Tag 106 is field 13, merged if it appears more than once.
                                case 106: {
                                    espressif.WifiConfig.RespSetConfig.Builder subBuilder = null;
                                    if (payloadCase_ == 13) {
                                        subBuilder = ((espressif.WifiConfig.RespSetConfig) payload_).toBuilder();
                                    }
                                    payload_ =
                                            input.readMessage(espressif.WifiConfig.RespSetConfig.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom((espressif.WifiConfig.RespSetConfig) payload_);
                                        payload_ = subBuilder.buildPartial();
                                    }
                                    payloadCase_ = 13;
                                    break;
                                }
                                // Tag 114 is field 14; repeats merge, though the body carries no
                                // fields.
                                case 114: {
                                    espressif.WifiConfig.CmdApplyConfig.Builder subBuilder = null;
                                    if (payloadCase_ == 14) {
                                        subBuilder = ((espressif.WifiConfig.CmdApplyConfig) payload_).toBuilder();
                                    }
                                    payload_ =
                                            input.readMessage(espressif.WifiConfig.CmdApplyConfig.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom((espressif.WifiConfig.CmdApplyConfig) payload_);
                                        payload_ = subBuilder.buildPartial();
                                    }
                                    payloadCase_ = 14;
                                    break;
                                }
                                // Tag 122 is field 15, the last body member, merged if repeated.
                                case 122: {
                                    espressif.WifiConfig.RespApplyConfig.Builder subBuilder = null;
                                    if (payloadCase_ == 15) {
                                        subBuilder = ((espressif.WifiConfig.RespApplyConfig) payload_).toBuilder();
                                    }
                                    payload_ =
                                            input.readMessage(espressif.WifiConfig.RespApplyConfig.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom((espressif.WifiConfig.RespApplyConfig) payload_);
                                        payload_ = subBuilder.buildPartial();
                                    }
                                    payloadCase_ = 15;
                                    break;
                                }
                                // Tags for fields not listed here, such as 16 for field 2, are
                                // skipped and their data dropped rather than kept.
                                default: {
                                    // skipField returns false for an end-group tag, which ends
                                    // this message's loop.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so the parse error is
                        // wrapped in a RuntimeException after the partly filled message is
                        // attached to it.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (java.io.IOException e) {
                        // Other I/O failures become an InvalidProtocolBufferException carrying the
                        // same message text and the partial message, wrapped the same way.
                        throw new RuntimeException(
                                new com.google.protobuf.InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    } finally {
                    }
                }
                // Also reached from MERGE_FROM_STREAM after its loop; the value returned there is
                // not the parsed message, which lives in this.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked locking: the volatile PARSER is read without the lock, and
                    // only when it is null does a thread lock the class and check again, so one
                    // parser is created even when first calls race.
                    if (PARSER == null) {    synchronized (espressif.WifiConfig.WiFiConfigPayload.class) {
                        if (PARSER == null) {
                            PARSER =
                                    new DefaultInstanceBasedParser<espressif.WifiConfig.WiFiConfigPayload>(DEFAULT_INSTANCE);
                        }
                    }
                    }
                    return PARSER;
                }
            }
            // Any MethodToInvoke constant not handled above ends here.
            throw new UnsupportedOperationException();
        }


        // @@protoc_insertion_point(class_scope:espressif.WiFiConfigPayload)
        private static final WiFiConfigPayload DEFAULT_INSTANCE;
        static {
            // Built once at class load with every field at its default, then frozen, because every
            // builder, getter fallback and parser shares it.
            WiFiConfigPayload defaultInstance = new WiFiConfigPayload();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }

        /**
         * Shared empty message with msg 0 and no payload member.
         */
        public static espressif.WifiConfig.WiFiConfigPayload getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Created lazily in GET_PARSER; volatile so a parser published by one thread is seen fully
         * built by others.
         */
        private static volatile com.google.protobuf.Parser<WiFiConfigPayload> PARSER;

        public static com.google.protobuf.Parser<WiFiConfigPayload> parser() {
            // getParserForType goes through GET_PARSER, creating the parser on first use.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read-only view implemented by both the message and its Builder, so code that only reads can
     * accept either.
     */
    public interface WiFiConfigPayloadOrBuilder extends
            // @@protoc_insertion_point(interface_extends:espressif.WiFiConfigPayload)
            com.google.protobuf.MessageLiteOrBuilder {

        /**
         * <code>.espressif.WiFiConfigMsgType msg = 1;</code>
         * @return The enum numeric value on the wire for msg.
         */
        int getMsgValue();
        /**
         * <code>.espressif.WiFiConfigMsgType msg = 1;</code>
         * @return The msg.
         */
        espressif.WifiConfig.WiFiConfigMsgType getMsg();

        /**
         * <code>.espressif.CmdGetStatus cmd_get_status = 10;</code>
         */
        espressif.WifiConfig.CmdGetStatus getCmdGetStatus();

        /**
         * <code>.espressif.RespGetStatus resp_get_status = 11;</code>
         */
        espressif.WifiConfig.RespGetStatus getRespGetStatus();

        /**
         * <code>.espressif.CmdSetConfig cmd_set_config = 12;</code>
         */
        espressif.WifiConfig.CmdSetConfig getCmdSetConfig();

        /**
         * <code>.espressif.RespSetConfig resp_set_config = 13;</code>
         */
        espressif.WifiConfig.RespSetConfig getRespSetConfig();

        /**
         * <code>.espressif.CmdApplyConfig cmd_apply_config = 14;</code>
         */
        espressif.WifiConfig.CmdApplyConfig getCmdApplyConfig();

        /**
         * <code>.espressif.RespApplyConfig resp_apply_config = 15;</code>
         */
        espressif.WifiConfig.RespApplyConfig getRespApplyConfig();

        /**
         * Reports which body is present; both implementations read payloadCase_.
         */
        public espressif.WifiConfig.WiFiConfigPayload.PayloadCase getPayloadCase();
    }

    /**
     * Protobuf type {@code espressif.RespApplyConfig}
     */
    public  static final class RespApplyConfig extends
            com.google.protobuf.GeneratedMessageLite<
                    RespApplyConfig, RespApplyConfig.Builder> implements
            // @@protoc_insertion_point(message_implements:espressif.RespApplyConfig)
            RespApplyConfigOrBuilder {
        /**
         * Fields start at zero, so the status number is 0 until set or parsed.
         */
        private RespApplyConfig() {
        }
        /**
         * Field 1 as a varint gives tag 8.
         */
        public static final int STATUS_FIELD_NUMBER = 1;
        /**
         * Raw status number, possibly one Constants.Status does not define, since parsing and
         * setStatusValue store it unchecked.
         */
        private int status_;
        /**
         * <code>.espressif.Status status = 1;</code>
         * @return The enum numeric value on the wire for status.
         */
        @Override
        public int getStatusValue() {
            // Returns the stored number as it is.
            return status_;
        }
        /**
         * <code>.espressif.Status status = 1;</code>
         * @return The status.
         */
        @Override
        public Constants.Status getStatus() {
            // A number Constants.Status has no constant for comes back as null from forNumber.
            @SuppressWarnings("deprecation")
            Constants.Status result = Constants.Status.forNumber(status_);
            // Unknown numbers become UNRECOGNIZED, so this getter does not return null.
            return result == null ? Constants.Status.UNRECOGNIZED : result;
        }
        /**
         * <code>.espressif.Status status = 1;</code>
         * @param value The enum numeric value on the wire for status to set.
         */
        private void setStatusValue(int value) {
            // Any int is accepted without a range check.
            status_ = value;
        }
        /**
         * <code>.espressif.Status status = 1;</code>
         * @param value The status to set.
         */
        private void setStatus(Constants.Status value) {
            // Null is rejected before status_ changes.
            if (value == null) {
                throw new NullPointerException();
            }
            // Stores the constant's wire number.
            status_ = value.getNumber();

        }
        /**
         * <code>.espressif.Status status = 1;</code>
         */
        private void clearStatus() {

            // Back to 0; whether that gets written depends on how 0 compares with
            // Constants.Status.Success in writeTo.
            status_ = 0;
        }

        /**
         * Writes only field 1, and only when it differs from Success's number; otherwise the
         * message encodes to zero bytes.
         */
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            if (status_ != Constants.Status.Success.getNumber()) {
                output.writeEnum(1, status_);
            }
        }

        /**
         * Must count exactly what writeTo writes; the result is cached after the first call.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // Adds the tag byte plus the varint size of status_ under the same condition writeTo
            // uses.
            if (status_ != Constants.Status.Success.getNumber()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeEnumSize(1, status_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Parses a whole ByteString as one RespApplyConfig.
         */
        public static espressif.WifiConfig.RespApplyConfig parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        /**
         * ByteString form with an extension registry.
         */
        public static espressif.WifiConfig.RespApplyConfig parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        /**
         * Parses an entire byte array; {0x08, 0x02} gives status number 2.
         */
        public static espressif.WifiConfig.RespApplyConfig parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        /**
         * Byte-array form with a registry.
         */
        public static espressif.WifiConfig.RespApplyConfig parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        /**
         * Consumes the stream to its end as one message.
         */
        public static espressif.WifiConfig.RespApplyConfig parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        /**
         * Whole-stream form with a registry.
         */
        public static espressif.WifiConfig.RespApplyConfig parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Reads a varint length prefix and then exactly that many bytes.
         */
        public static espressif.WifiConfig.RespApplyConfig parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        /**
         * Length-prefixed form with a registry.
         */
        public static espressif.WifiConfig.RespApplyConfig parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Continues from the CodedInputStream's current position.
         */
        public static espressif.WifiConfig.RespApplyConfig parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        /**
         * CodedInputStream form with a registry.
         */
        public static espressif.WifiConfig.RespApplyConfig parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Returns a builder whose status starts at 0.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * Copies prototype's fields into a new builder without modifying prototype.
         */
        public static Builder newBuilder(espressif.WifiConfig.RespApplyConfig prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Protobuf type {@code espressif.RespApplyConfig}
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        espressif.WifiConfig.RespApplyConfig, Builder> implements
                // @@protoc_insertion_point(builder_implements:espressif.RespApplyConfig)
                espressif.WifiConfig.RespApplyConfigOrBuilder {
            // Construct using espressif.WifiConfig.RespApplyConfig.newBuilder()
            private Builder() {
                // Uses the shared default as the template for the message being built.
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>.espressif.Status status = 1;</code>
             * @return The enum numeric value on the wire for status.
             */
            @Override
            public int getStatusValue() {
                // Reads the raw number without copying the instance.
                return instance.getStatusValue();
            }
            /**
             * <code>.espressif.Status status = 1;</code>
             * @param value The enum numeric value on the wire for status to set.
             * @return This builder for chaining.
             */
            public Builder setStatusValue(int value) {
                // Copies before writing so previously built messages stay unchanged.
                copyOnWrite();
                instance.setStatusValue(value);
                return this;
            }
            /**
             * <code>.espressif.Status status = 1;</code>
             * @return The status.
             */
            @Override
            public Constants.Status getStatus() {
                // Returns UNRECOGNIZED rather than null for numbers the enum lacks.
                return instance.getStatus();
            }
            /**
             * <code>.espressif.Status status = 1;</code>
             * @param value The status to set.
             * @return This builder for chaining.
             */
            public Builder setStatus(Constants.Status value) {
                // Null throws after the copy, leaving status as it was.
                copyOnWrite();
                instance.setStatus(value);
                return this;
            }
            /**
             * <code>.espressif.Status status = 1;</code>
             * @return This builder for chaining.
             */
            public Builder clearStatus() {
                // Resets to 0 after the copy.
                copyOnWrite();
                instance.clearStatus();
                return this;
            }

            // @@protoc_insertion_point(builder_scope:espressif.RespApplyConfig)
        }
        /**
         * Same dispatch as the envelope, with a single scalar field and no oneof.
         */
        @SuppressWarnings("unchecked")
        @Override
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new espressif.WifiConfig.RespApplyConfig();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new espressif.WifiConfig.RespApplyConfig.Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    espressif.WifiConfig.RespApplyConfig other = (espressif.WifiConfig.RespApplyConfig) arg1;
                    // A status of 0 in the other message counts as unset, so merging it keeps this
                    // message's status; a non-zero one replaces it.
                    status_ = visitor.visitInt(status_ != 0, status_,
                            other.status_ != 0, other.status_);
                    // No oneof exists here, so the merge-only block has nothing to do.
                    if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                            .INSTANCE) {
                    }
                    return this;
                }
                // Parses tags until the input ends; only tag 8 is read into a field.
                case MERGE_FROM_STREAM: {
                    com.google.protobuf.CodedInputStream input =
                            (com.google.protobuf.CodedInputStream) arg0;
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                            (com.google.protobuf.ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Tag 8 is status; a repeated tag overwrites, so the last value on
                                // the wire wins.
                                case 8: {
                                    int rawValue = input.readEnum();

                                    status_ = rawValue;
                                    break;
                                }
                                // Every other tag is skipped and its data discarded.
                                default: {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // The parse error is wrapped unchecked with the partial message attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (java.io.IOException e) {
                        // Plain I/O failures are converted to InvalidProtocolBufferException
                        // before wrapping.
                        throw new RuntimeException(
                                new com.google.protobuf.InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    } finally {
                    }
                }
                // Also returned when stream parsing falls through after its loop.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Creates the parser once, under the class lock, after a second null check.
                    if (PARSER == null) {    synchronized (espressif.WifiConfig.RespApplyConfig.class) {
                        if (PARSER == null) {
                            PARSER =
                                    new DefaultInstanceBasedParser<espressif.WifiConfig.RespApplyConfig>(DEFAULT_INSTANCE);
                        }
                    }
                    }
                    return PARSER;
                }
            }
            // Any unhandled MethodToInvoke constant ends here.
            throw new UnsupportedOperationException();
        }


        // @@protoc_insertion_point(class_scope:espressif.RespApplyConfig)
        private static final RespApplyConfig DEFAULT_INSTANCE;
        static {
            // Built once at class load and frozen, since all default fallbacks share it.
            RespApplyConfig defaultInstance = new RespApplyConfig();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }

        /**
         * Shared message with status number 0.
         */
        public static espressif.WifiConfig.RespApplyConfig getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Filled in lazily by GET_PARSER.
         */
        private static volatile com.google.protobuf.Parser<RespApplyConfig> PARSER;

        public static com.google.protobuf.Parser<RespApplyConfig> parser() {
            // Resolves through GET_PARSER, creating the parser on first use.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read-only view shared by the message and its Builder.
     */
    public interface RespApplyConfigOrBuilder extends
            // @@protoc_insertion_point(interface_extends:espressif.RespApplyConfig)
            com.google.protobuf.MessageLiteOrBuilder {

        /**
         * <code>.espressif.Status status = 1;</code>
         * @return The enum numeric value on the wire for status.
         */
        int getStatusValue();
        /**
         * <code>.espressif.Status status = 1;</code>
         * @return The status.
         */
        Constants.Status getStatus();
    }

    /**
     * Protobuf type {@code espressif.CmdApplyConfig}
     */
    public  static final class CmdApplyConfig extends
            com.google.protobuf.GeneratedMessageLite<
                    CmdApplyConfig, CmdApplyConfig.Builder> implements
            // @@protoc_insertion_point(message_implements:espressif.CmdApplyConfig)
            CmdApplyConfigOrBuilder {
        /**
         * No fields, so there is nothing to initialize.
         */
        private CmdApplyConfig() {
        }
        /**
         * Writes no bytes because the message has no fields.
         */
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
        }

        /**
         * Always computes 0, cached the same way as in the other messages.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Any well-formed input parses, since every field is skipped.
         */
        public static espressif.WifiConfig.CmdApplyConfig parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        /**
         * ByteString form with a registry.
         */
        public static espressif.WifiConfig.CmdApplyConfig parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        /**
         * Parses a byte array; any fields present are read past and dropped.
         */
        public static espressif.WifiConfig.CmdApplyConfig parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        /**
         * Byte-array form with a registry.
         */
        public static espressif.WifiConfig.CmdApplyConfig parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        /**
         * Consumes the whole stream as one message.
         */
        public static espressif.WifiConfig.CmdApplyConfig parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        /**
         * Whole-stream form with a registry.
         */
        public static espressif.WifiConfig.CmdApplyConfig parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Reads a varint length prefix first, then that many bytes.
         */
        public static espressif.WifiConfig.CmdApplyConfig parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        /**
         * Length-prefixed form with a registry.
         */
        public static espressif.WifiConfig.CmdApplyConfig parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Continues from the stream's current position.
         */
        public static espressif.WifiConfig.CmdApplyConfig parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        /**
         * CodedInputStream form with a registry.
         */
        public static espressif.WifiConfig.CmdApplyConfig parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Returns a builder for an empty message.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * Merges prototype in, which adds nothing because there are no fields.
         */
        public static Builder newBuilder(espressif.WifiConfig.CmdApplyConfig prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Protobuf type {@code espressif.CmdApplyConfig}
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        espressif.WifiConfig.CmdApplyConfig, Builder> implements
                // @@protoc_insertion_point(builder_implements:espressif.CmdApplyConfig)
                espressif.WifiConfig.CmdApplyConfigOrBuilder {
            // Construct using espressif.WifiConfig.CmdApplyConfig.newBuilder()
            private Builder() {
                // Uses the shared default as the template for the message being built.
                super(DEFAULT_INSTANCE);
            }


            // @@protoc_insertion_point(builder_scope:espressif.CmdApplyConfig)
        }
        /**
         * Same dispatch as the other messages, with no fields to visit or read.
         */
        @SuppressWarnings("unchecked")
        @Override
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new espressif.WifiConfig.CmdApplyConfig();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new espressif.WifiConfig.CmdApplyConfig.Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    espressif.WifiConfig.CmdApplyConfig other = (espressif.WifiConfig.CmdApplyConfig) arg1;
                    // No fields to merge or compare, so a merge changes nothing and this comes
                    // back unchanged.
                    if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                            .INSTANCE) {
                    }
                    return this;
                }
                // Reads and discards every field until the input ends.
                case MERGE_FROM_STREAM: {
                    com.google.protobuf.CodedInputStream input =
                            (com.google.protobuf.CodedInputStream) arg0;
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                            (com.google.protobuf.ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            // Every tag other than 0 goes to skipField, so the bytes {0x08, 0x01}
                            // parse to an empty message.
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    // Stops at an end-group tag, which skipField signals by
                                    // returning false.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // Wrapped unchecked with the partial message attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (java.io.IOException e) {
                        // Plain I/O failures are converted before wrapping.
                        throw new RuntimeException(
                                new com.google.protobuf.InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    } finally {
                    }
                }
                // Also returned after stream parsing falls through.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked creation of the single parser.
                    if (PARSER == null) {    synchronized (espressif.WifiConfig.CmdApplyConfig.class) {
                        if (PARSER == null) {
                            PARSER =
                                    new DefaultInstanceBasedParser<espressif.WifiConfig.CmdApplyConfig>(DEFAULT_INSTANCE);
                        }
                    }
                    }
                    return PARSER;
                }
            }
            // Unhandled MethodToInvoke constants end here.
            throw new UnsupportedOperationException();
        }


        // @@protoc_insertion_point(class_scope:espressif.CmdApplyConfig)
        private static final CmdApplyConfig DEFAULT_INSTANCE;
        static {
            // Built and frozen at class load.
            CmdApplyConfig defaultInstance = new CmdApplyConfig();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }

        /**
         * Shared empty instance, also returned by getCmdApplyConfig when field 14 is not held.
         */
        public static espressif.WifiConfig.CmdApplyConfig getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Filled in lazily by GET_PARSER.
         */
        private static volatile com.google.protobuf.Parser<CmdApplyConfig> PARSER;

        public static com.google.protobuf.Parser<CmdApplyConfig> parser() {
            // Resolves through GET_PARSER.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read-only view with no getters, since the message has no fields.
     */
    public interface CmdApplyConfigOrBuilder extends
            // @@protoc_insertion_point(interface_extends:espressif.CmdApplyConfig)
            com.google.protobuf.MessageLiteOrBuilder {
    }

    /**
     * Protobuf type {@code espressif.RespSetConfig}
     */
    public  static final class RespSetConfig extends
            com.google.protobuf.GeneratedMessageLite<
                    RespSetConfig, RespSetConfig.Builder> implements
            // @@protoc_insertion_point(message_implements:espressif.RespSetConfig)
            RespSetConfigOrBuilder {
        /**
         * The status number starts at 0.
         */
        private RespSetConfig() {
        }
        /**
         * Field 1 as a varint gives tag 8.
         */
        public static final int STATUS_FIELD_NUMBER = 1;
        /**
         * Raw status number; it may lie outside Constants.Status after parsing or setStatusValue.
         */
        private int status_;
        /**
         * <code>.espressif.Status status = 1;</code>
         * @return The enum numeric value on the wire for status.
         */
        @Override
        public int getStatusValue() {
            // Returns the raw number without mapping it.
            return status_;
        }
        /**
         * <code>.espressif.Status status = 1;</code>
         * @return The status.
         */
        @Override
        public Constants.Status getStatus() {
            // forNumber yields null for a number with no constant.
            @SuppressWarnings("deprecation")
            Constants.Status result = Constants.Status.forNumber(status_);
            // Null becomes UNRECOGNIZED, so callers receive a constant.
            return result == null ? Constants.Status.UNRECOGNIZED : result;
        }
        /**
         * <code>.espressif.Status status = 1;</code>
         * @param value The enum numeric value on the wire for status to set.
         */
        private void setStatusValue(int value) {
            // Stores any int as given.
            status_ = value;
        }
        /**
         * <code>.espressif.Status status = 1;</code>
         * @param value The status to set.
         */
        private void setStatus(Constants.Status value) {
            // Null throws before status_ changes.
            if (value == null) {
                throw new NullPointerException();
            }
            // Stores the constant's number.
            status_ = value.getNumber();

        }
        /**
         * <code>.espressif.Status status = 1;</code>
         */
        private void clearStatus() {

            // Resets status to 0.
            status_ = 0;
        }

        /**
         * Writes status only when it differs from Success's number; otherwise zero bytes are
         * written.
         */
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            if (status_ != Constants.Status.Success.getNumber()) {
                output.writeEnum(1, status_);
            }
        }

        /**
         * Counts what writeTo writes and caches the result.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // Same condition as writeTo, so size and bytes agree.
            if (status_ != Constants.Status.Success.getNumber()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeEnumSize(1, status_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Parses a whole ByteString as one RespSetConfig.
         */
        public static espressif.WifiConfig.RespSetConfig parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        /**
         * ByteString form with a registry.
         */
        public static espressif.WifiConfig.RespSetConfig parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        /**
         * Parses an entire byte array.
         */
        public static espressif.WifiConfig.RespSetConfig parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        /**
         * Byte-array form with a registry.
         */
        public static espressif.WifiConfig.RespSetConfig parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        /**
         * Reads the stream to its end as one message.
         */
        public static espressif.WifiConfig.RespSetConfig parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        /**
         * Whole-stream form with a registry.
         */
        public static espressif.WifiConfig.RespSetConfig parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Reads a varint length prefix, then exactly that many bytes.
         */
        public static espressif.WifiConfig.RespSetConfig parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        /**
         * Length-prefixed form with a registry.
         */
        public static espressif.WifiConfig.RespSetConfig parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Continues from the stream's current position.
         */
        public static espressif.WifiConfig.RespSetConfig parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        /**
         * CodedInputStream form with a registry.
         */
        public static espressif.WifiConfig.RespSetConfig parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Returns a builder whose status starts at 0.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * Copies prototype's set fields into a new builder.
         */
        public static Builder newBuilder(espressif.WifiConfig.RespSetConfig prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Protobuf type {@code espressif.RespSetConfig}
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        espressif.WifiConfig.RespSetConfig, Builder> implements
                // @@protoc_insertion_point(builder_implements:espressif.RespSetConfig)
                espressif.WifiConfig.RespSetConfigOrBuilder {
            // Construct using espressif.WifiConfig.RespSetConfig.newBuilder()
            private Builder() {
                // Uses the shared default as the template.
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>.espressif.Status status = 1;</code>
             * @return The enum numeric value on the wire for status.
             */
            @Override
            public int getStatusValue() {
                // Reads straight from the instance.
                return instance.getStatusValue();
            }
            /**
             * <code>.espressif.Status status = 1;</code>
             * @param value The enum numeric value on the wire for status to set.
             * @return This builder for chaining.
             */
            public Builder setStatusValue(int value) {
                // Copies before writing the raw number.
                copyOnWrite();
                instance.setStatusValue(value);
                return this;
            }
            /**
             * <code>.espressif.Status status = 1;</code>
             * @return The status.
             */
            @Override
            public Constants.Status getStatus() {
                // Never returns null; unknown numbers read as UNRECOGNIZED.
                return instance.getStatus();
            }
            /**
             * <code>.espressif.Status status = 1;</code>
             * @param value The status to set.
             * @return This builder for chaining.
             */
            public Builder setStatus(Constants.Status value) {
                // Null throws from the instance setter after the copy.
                copyOnWrite();
                instance.setStatus(value);
                return this;
            }
            /**
             * <code>.espressif.Status status = 1;</code>
             * @return This builder for chaining.
             */
            public Builder clearStatus() {
                // Resets status to 0 after the copy.
                copyOnWrite();
                instance.clearStatus();
                return this;
            }

            // @@protoc_insertion_point(builder_scope:espressif.RespSetConfig)
        }
        /**
         * Dispatch for RespSetConfig, mirroring RespApplyConfig case for case.
         */
        @SuppressWarnings("unchecked")
        @Override
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new espressif.WifiConfig.RespSetConfig();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new espressif.WifiConfig.RespSetConfig.Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    espressif.WifiConfig.RespSetConfig other = (espressif.WifiConfig.RespSetConfig) arg1;
                    // Merging takes the other's status only when it is non-zero.
                    status_ = visitor.visitInt(status_ != 0, status_,
                            other.status_ != 0, other.status_);
                    // No oneof, so nothing further happens on merge.
                    if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                            .INSTANCE) {
                    }
                    return this;
                }
                // Parses until the input ends, reading only tag 8.
                case MERGE_FROM_STREAM: {
                    com.google.protobuf.CodedInputStream input =
                            (com.google.protobuf.CodedInputStream) arg0;
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                            (com.google.protobuf.ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Tag 8 is status; the last occurrence wins.
                                case 8: {
                                    int rawValue = input.readEnum();

                                    status_ = rawValue;
                                    break;
                                }
                                // Unknown tags are skipped and dropped.
                                default: {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // Wrapped unchecked with the partial message attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (java.io.IOException e) {
                        // Plain I/O failures are converted before wrapping.
                        throw new RuntimeException(
                                new com.google.protobuf.InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    } finally {
                    }
                }
                // Also reached after stream parsing falls through.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked creation of the single parser.
                    if (PARSER == null) {    synchronized (espressif.WifiConfig.RespSetConfig.class) {
                        if (PARSER == null) {
                            PARSER =
                                    new DefaultInstanceBasedParser<espressif.WifiConfig.RespSetConfig>(DEFAULT_INSTANCE);
                        }
                    }
                    }
                    return PARSER;
                }
            }
            // Unhandled constants end here.
            throw new UnsupportedOperationException();
        }


        // @@protoc_insertion_point(class_scope:espressif.RespSetConfig)
        private static final RespSetConfig DEFAULT_INSTANCE;
        static {
            // Built and frozen at class load.
            RespSetConfig defaultInstance = new RespSetConfig();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }

        /**
         * Shared instance with status 0.
         */
        public static espressif.WifiConfig.RespSetConfig getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Filled in lazily by GET_PARSER.
         */
        private static volatile com.google.protobuf.Parser<RespSetConfig> PARSER;

        public static com.google.protobuf.Parser<RespSetConfig> parser() {
            // Resolves through GET_PARSER.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read-only view shared by the message and its Builder.
     */
    public interface RespSetConfigOrBuilder extends
            // @@protoc_insertion_point(interface_extends:espressif.RespSetConfig)
            com.google.protobuf.MessageLiteOrBuilder {

        /**
         * <code>.espressif.Status status = 1;</code>
         * @return The enum numeric value on the wire for status.
         */
        int getStatusValue();
        /**
         * <code>.espressif.Status status = 1;</code>
         * @return The status.
         */
        Constants.Status getStatus();
    }

    /**
     * Protobuf type {@code espressif.CmdSetConfig}
     */
    public  static final class CmdSetConfig extends
            com.google.protobuf.GeneratedMessageLite<
                    CmdSetConfig, CmdSetConfig.Builder> implements
            // @@protoc_insertion_point(message_implements:espressif.CmdSetConfig)
            CmdSetConfigOrBuilder {
        /**
         * Starts the three byte fields at ByteString.EMPTY rather than null, so their getters
         * return an empty value and writeTo can call isEmpty on them.
         */
        private CmdSetConfig() {
            // ssid starts as the EMPTY instance, which VISIT treats as unset.
            ssid_ = com.google.protobuf.ByteString.EMPTY;
            passphrase_ = com.google.protobuf.ByteString.EMPTY;
            bssid_ = com.google.protobuf.ByteString.EMPTY;
        }
        /**
         * Field 1, length-delimited, gives tag (1 << 3) | 2 = 10.
         */
        public static final int SSID_FIELD_NUMBER = 1;
        /**
         * Raw ssid bytes, with no encoding applied.
         */
        private com.google.protobuf.ByteString ssid_;
        /**
         * <code>bytes ssid = 1;</code>
         * @return The ssid.
         */
        @Override
        public com.google.protobuf.ByteString getSsid() {
            // Returns the stored ByteString, which is immutable, so callers cannot alter the
            // message through it.
            return ssid_;
        }
        /**
         * <code>bytes ssid = 1;</code>
         * @param value The ssid to set.
         */
        private void setSsid(com.google.protobuf.ByteString value) {
            // Null is rejected, so the field is never left null by this setter.
            if (value == null) {
                throw new NullPointerException();
            }

            // Any length is accepted, including zero; a zero-length value is left out by writeTo.
            ssid_ = value;
        }
        /**
         * <code>bytes ssid = 1;</code>
         */
        private void clearSsid() {

            // Resets to the default instance's value, ByteString.EMPTY.
            ssid_ = getDefaultInstance().getSsid();
        }

        /**
         * Field 2, length-delimited, gives tag 18.
         */
        public static final int PASSPHRASE_FIELD_NUMBER = 2;
        /**
         * Raw passphrase bytes, EMPTY until set.
         */
        private com.google.protobuf.ByteString passphrase_;
        /**
         * <code>bytes passphrase = 2;</code>
         * @return The passphrase.
         */
        @Override
        public com.google.protobuf.ByteString getPassphrase() {
            // Returns the immutable stored ByteString.
            return passphrase_;
        }
        /**
         * <code>bytes passphrase = 2;</code>
         * @param value The passphrase to set.
         */
        private void setPassphrase(com.google.protobuf.ByteString value) {
            // Null throws before passphrase_ changes.
            if (value == null) {
                throw new NullPointerException();
            }

            // Stored as given; an empty one is not serialized.
            passphrase_ = value;
        }
        /**
         * <code>bytes passphrase = 2;</code>
         */
        private void clearPassphrase() {

            // Resets to the default's EMPTY value.
            passphrase_ = getDefaultInstance().getPassphrase();
        }

        /**
         * Field 3, length-delimited, gives tag 26.
         */
        public static final int BSSID_FIELD_NUMBER = 3;
        /**
         * Raw bssid bytes, EMPTY until set; no length is enforced.
         */
        private com.google.protobuf.ByteString bssid_;
        /**
         * <code>bytes bssid = 3;</code>
         * @return The bssid.
         */
        @Override
        public com.google.protobuf.ByteString getBssid() {
            // Returns the immutable stored ByteString.
            return bssid_;
        }
        /**
         * <code>bytes bssid = 3;</code>
         * @param value The bssid to set.
         */
        private void setBssid(com.google.protobuf.ByteString value) {
            // Null throws before bssid_ changes.
            if (value == null) {
                throw new NullPointerException();
            }

            // Any length is stored as given.
            bssid_ = value;
        }
        /**
         * <code>bytes bssid = 3;</code>
         */
        private void clearBssid() {

            // Resets to EMPTY via the default instance.
            bssid_ = getDefaultInstance().getBssid();
        }

        /**
         * Field 4 as a varint gives tag (4 << 3) | 0 = 32.
         */
        public static final int CHANNEL_FIELD_NUMBER = 4;
        /**
         * Channel as a signed 32-bit int, 0 by default; no range is enforced.
         */
        private int channel_;
        /**
         * <code>int32 channel = 4;</code>
         * @return The channel.
         */
        @Override
        public int getChannel() {
            // Returns the stored value, 0 when never set.
            return channel_;
        }
        /**
         * <code>int32 channel = 4;</code>
         * @param value The channel to set.
         */
        private void setChannel(int value) {

            // Any int is accepted; a negative value is written as a 10-byte varint, as int32
            // encoding requires.
            channel_ = value;
        }
        /**
         * <code>int32 channel = 4;</code>
         */
        private void clearChannel() {

            // Back to 0, which writeTo omits.
            channel_ = 0;
        }

        /**
         * Writes the four fields in order, leaving out empty byte strings and a zero channel.
         */
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            // Emptiness is judged by length here; a 4-byte ssid writes 0x0A, a length of 4 and the
            // 4 bytes, 6 bytes in all.
            if (!ssid_.isEmpty()) {
                output.writeBytes(1, ssid_);
            }
            // Tag 18, then length and bytes, only for a non-empty passphrase.
            if (!passphrase_.isEmpty()) {
                output.writeBytes(2, passphrase_);
            }
            // Tag 26, then length and bytes, only for a non-empty bssid.
            if (!bssid_.isEmpty()) {
                output.writeBytes(3, bssid_);
            }
            // Channel 6 writes 0x20 0x06; channel 0 writes nothing.
            if (channel_ != 0) {
                output.writeInt32(4, channel_);
            }
        }

        /**
         * Must count exactly what writeTo writes; cached after the first call.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // Adds tag, length prefix and bytes for a non-empty ssid.
            if (!ssid_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(1, ssid_);
            }
            // Same rule for the passphrase.
            if (!passphrase_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(2, passphrase_);
            }
            // Same rule for the bssid.
            if (!bssid_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(3, bssid_);
            }
            // With a 4-byte ssid and channel 6 the total becomes 6 + 2 = 8.
            if (channel_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(4, channel_);
            }
            // Caches the total for later calls.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Parses a whole ByteString as one CmdSetConfig.
         */
        public static espressif.WifiConfig.CmdSetConfig parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        /**
         * ByteString form with a registry.
         */
        public static espressif.WifiConfig.CmdSetConfig parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        /**
         * Parses a byte array; {0x20, 0x06} yields channel 6 and empty byte fields.
         */
        public static espressif.WifiConfig.CmdSetConfig parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        /**
         * Byte-array form with a registry.
         */
        public static espressif.WifiConfig.CmdSetConfig parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        /**
         * Reads the stream to its end as one message.
         */
        public static espressif.WifiConfig.CmdSetConfig parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        /**
         * Whole-stream form with a registry.
         */
        public static espressif.WifiConfig.CmdSetConfig parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Reads a varint length prefix and then that many bytes.
         */
        public static espressif.WifiConfig.CmdSetConfig parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        /**
         * Length-prefixed form with a registry.
         */
        public static espressif.WifiConfig.CmdSetConfig parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Continues from the stream's current position.
         */
        public static espressif.WifiConfig.CmdSetConfig parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        /**
         * CodedInputStream form with a registry.
         */
        public static espressif.WifiConfig.CmdSetConfig parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Returns a builder with empty byte fields and channel 0.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * Copies prototype's set fields into a new builder.
         */
        public static Builder newBuilder(espressif.WifiConfig.CmdSetConfig prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Protobuf type {@code espressif.CmdSetConfig}
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        espressif.WifiConfig.CmdSetConfig, Builder> implements
                // @@protoc_insertion_point(builder_implements:espressif.CmdSetConfig)
                espressif.WifiConfig.CmdSetConfigOrBuilder {
            // Construct using espressif.WifiConfig.CmdSetConfig.newBuilder()
            private Builder() {
                // Uses the shared default as the template.
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>bytes ssid = 1;</code>
             * @return The ssid.
             */
            @Override
            public com.google.protobuf.ByteString getSsid() {
                // Reads the ssid straight from the instance.
                return instance.getSsid();
            }
            /**
             * <code>bytes ssid = 1;</code>
             * @param value The ssid to set.
             * @return This builder for chaining.
             */
            public Builder setSsid(com.google.protobuf.ByteString value) {
                // Copies before storing, so a message already built keeps its old ssid.
                copyOnWrite();
                instance.setSsid(value);
                return this;
            }
            /**
             * <code>bytes ssid = 1;</code>
             * @return This builder for chaining.
             */
            public Builder clearSsid() {
                // Resets ssid to EMPTY after the copy.
                copyOnWrite();
                instance.clearSsid();
                return this;
            }

            /**
             * <code>bytes passphrase = 2;</code>
             * @return The passphrase.
             */
            @Override
            public com.google.protobuf.ByteString getPassphrase() {
                // Reads the passphrase without copying.
                return instance.getPassphrase();
            }
            /**
             * <code>bytes passphrase = 2;</code>
             * @param value The passphrase to set.
             * @return This builder for chaining.
             */
            public Builder setPassphrase(com.google.protobuf.ByteString value) {
                // Copies before storing; null throws from the instance setter.
                copyOnWrite();
                instance.setPassphrase(value);
                return this;
            }
            /**
             * <code>bytes passphrase = 2;</code>
             * @return This builder for chaining.
             */
            public Builder clearPassphrase() {
                // Resets passphrase to EMPTY after the copy.
                copyOnWrite();
                instance.clearPassphrase();
                return this;
            }

            /**
             * <code>bytes bssid = 3;</code>
             * @return The bssid.
             */
            @Override
            public com.google.protobuf.ByteString getBssid() {
                // Reads the bssid without copying.
                return instance.getBssid();
            }
            /**
             * <code>bytes bssid = 3;</code>
             * @param value The bssid to set.
             * @return This builder for chaining.
             */
            public Builder setBssid(com.google.protobuf.ByteString value) {
                // Copies before storing; null throws from the instance setter.
                copyOnWrite();
                instance.setBssid(value);
                return this;
            }
            /**
             * <code>bytes bssid = 3;</code>
             * @return This builder for chaining.
             */
            public Builder clearBssid() {
                // Resets bssid to EMPTY after the copy.
                copyOnWrite();
                instance.clearBssid();
                return this;
            }

            /**
             * <code>int32 channel = 4;</code>
             * @return The channel.
             */
            @Override
            public int getChannel() {
                // Reads the channel without copying.
                return instance.getChannel();
            }
            /**
             * <code>int32 channel = 4;</code>
             * @param value The channel to set.
             * @return This builder for chaining.
             */
            public Builder setChannel(int value) {
                // Copies, then stores any int unchecked.
                copyOnWrite();
                instance.setChannel(value);
                return this;
            }
            /**
             * <code>int32 channel = 4;</code>
             * @return This builder for chaining.
             */
            public Builder clearChannel() {
                // Resets channel to 0 after the copy.
                copyOnWrite();
                instance.clearChannel();
                return this;
            }

            // @@protoc_insertion_point(builder_scope:espressif.CmdSetConfig)
        }
        /**
         * Dispatch for CmdSetConfig: four scalar fields, no oneof.
         */
        @SuppressWarnings("unchecked")
        @Override
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new espressif.WifiConfig.CmdSetConfig();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new espressif.WifiConfig.CmdSetConfig.Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    espressif.WifiConfig.CmdSetConfig other = (espressif.WifiConfig.CmdSetConfig) arg1;
                    // Presence is judged here by identity with ByteString.EMPTY, not by length, so
                    // a merge takes the other's ssid whenever it is any other instance.
                    ssid_ = visitor.visitByteString(
                            ssid_ != com.google.protobuf.ByteString.EMPTY,
                            ssid_,
                            other.ssid_ != com.google.protobuf.ByteString.EMPTY,
                            other.ssid_);
                    // The passphrase is merged by the same identity rule.
                    passphrase_ = visitor.visitByteString(
                            passphrase_ != com.google.protobuf.ByteString.EMPTY,
                            passphrase_,
                            other.passphrase_ != com.google.protobuf.ByteString.EMPTY,
                            other.passphrase_);
                    // The bssid is merged by the same identity rule.
                    bssid_ = visitor.visitByteString(
                            bssid_ != com.google.protobuf.ByteString.EMPTY,
                            bssid_,
                            other.bssid_ != com.google.protobuf.ByteString.EMPTY,
                            other.bssid_);
                    // The channel counts as present only when non-zero, so merging channel 0 keeps
                    // the held channel.
                    channel_ = visitor.visitInt(channel_ != 0, channel_,
                            other.channel_ != 0, other.channel_);
                    // No oneof, so the merge-only block does nothing.
                    if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                            .INSTANCE) {
                    }
                    return this;
                }
                // Reads tags until the input ends, filling the four fields.
                case MERGE_FROM_STREAM: {
                    com.google.protobuf.CodedInputStream input =
                            (com.google.protobuf.CodedInputStream) arg0;
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                            (com.google.protobuf.ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Tag 10 is ssid; a repeated tag overwrites, so the last value
                                // wins.
                                case 10: {

                                    ssid_ = input.readBytes();
                                    break;
                                }
                                // Tag 18 is the passphrase, last value wins.
                                case 18: {

                                    passphrase_ = input.readBytes();
                                    break;
                                }
                                // Tag 26 is the bssid, last value wins.
                                case 26: {

                                    bssid_ = input.readBytes();
                                    break;
                                }
                                // Tag 32 is the channel, read as a signed 32-bit varint.
                                case 32: {

                                    channel_ = input.readInt32();
                                    break;
                                }
                                // Other tags are skipped and their data dropped.
                                default: {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // Wrapped unchecked with the partial message attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (java.io.IOException e) {
                        // Plain I/O failures are converted before wrapping.
                        throw new RuntimeException(
                                new com.google.protobuf.InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    } finally {
                    }
                }
                // Also reached after stream parsing falls through.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked creation of the single parser.
                    if (PARSER == null) {    synchronized (espressif.WifiConfig.CmdSetConfig.class) {
                        if (PARSER == null) {
                            PARSER =
                                    new DefaultInstanceBasedParser<espressif.WifiConfig.CmdSetConfig>(DEFAULT_INSTANCE);
                        }
                    }
                    }
                    return PARSER;
                }
            }
            // Unhandled constants end here.
            throw new UnsupportedOperationException();
        }


        // @@protoc_insertion_point(class_scope:espressif.CmdSetConfig)
        private static final CmdSetConfig DEFAULT_INSTANCE;
        static {
            // Built and frozen at class load; clearSsid and the other clears read their reset
            // values from it.
            CmdSetConfig defaultInstance = new CmdSetConfig();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }

        /**
         * Shared instance with empty byte fields and channel 0.
         */
        public static espressif.WifiConfig.CmdSetConfig getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Filled in lazily by GET_PARSER.
         */
        private static volatile com.google.protobuf.Parser<CmdSetConfig> PARSER;

        public static com.google.protobuf.Parser<CmdSetConfig> parser() {
            // Resolves through GET_PARSER.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read-only view shared by the message and its Builder.
     */
    public interface CmdSetConfigOrBuilder extends
            // @@protoc_insertion_point(interface_extends:espressif.CmdSetConfig)
            com.google.protobuf.MessageLiteOrBuilder {

        /**
         * <code>bytes ssid = 1;</code>
         * @return The ssid.
         */
        com.google.protobuf.ByteString getSsid();

        /**
         * <code>bytes passphrase = 2;</code>
         * @return The passphrase.
         */
        com.google.protobuf.ByteString getPassphrase();

        /**
         * <code>bytes bssid = 3;</code>
         * @return The bssid.
         */
        com.google.protobuf.ByteString getBssid();

        /**
         * <code>int32 channel = 4;</code>
         * @return The channel.
         */
        int getChannel();
    }

    /**
     * Protobuf type {@code espressif.RespGetStatus}
     */
    public  static final class RespGetStatus extends
            com.google.protobuf.GeneratedMessageLite<
                    RespGetStatus, RespGetStatus.Builder> implements
            // @@protoc_insertion_point(message_implements:espressif.RespGetStatus)
            RespGetStatusOrBuilder {
        /**
         * All fields start at zero and no state member is set.
         */
        private RespGetStatus() {
        }
        /**
         * Field number of the state member held, 10 for fail reason, 11 for connected, 0 for none;
         * it decides how state_ is cast.
         */
        private int stateCase_ = 0;
        /**
         * Holds a boxed Integer when the case is 10 and a WifiConnectedState message when it is
         * 11; null after a clear.
         */
        private Object state_;
        /**
         * Names the state oneof cases by field number.
         */
        public enum StateCase
                implements com.google.protobuf.Internal.EnumLite {
            FAIL_REASON(10),
            CONNECTED(11),
            STATE_NOT_SET(0);
            private final int value;
            private StateCase(int value) {
                this.value = value;
            }
            /**
             * @param value The number of the enum to look for.
             * @return The enum associated with the given number.
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @Deprecated
            public static StateCase valueOf(int value) {
                // Returns exactly what forNumber returns, null included.
                return forNumber(value);
            }

            /**
             * Maps 10 and 11 to their members and 0 to STATE_NOT_SET; any other number gives null.
             */
            public static StateCase forNumber(int value) {
                switch (value) {
                    case 10: return FAIL_REASON;
                    case 11: return CONNECTED;
                    case 0: return STATE_NOT_SET;
                    default: return null;
                }
            }
            /**
             * Returns the field number, 0 for STATE_NOT_SET.
             */
            public int getNumber() {
                return this.value;
            }
        };

        /**
         * stateCase_ only takes 0, 10 or 11 in this class, so a constant is always found.
         */
        public StateCase getStateCase() {
            return StateCase.forNumber(
                    stateCase_);
        }

        /**
         * Resets case and value together so no getter pairs a case with a missing value.
         */
        private void clearState() {
            stateCase_ = 0;
            state_ = null;
        }

        /**
         * Field 1 as a varint gives tag 8.
         */
        public static final int STATUS_FIELD_NUMBER = 1;
        /**
         * Raw status number, unchecked against Constants.Status.
         */
        private int status_;
        /**
         * <code>.espressif.Status status = 1;</code>
         * @return The enum numeric value on the wire for status.
         */
        @Override
        public int getStatusValue() {
            // Returns the raw number as stored.
            return status_;
        }
        /**
         * <code>.espressif.Status status = 1;</code>
         * @return The status.
         */
        @Override
        public Constants.Status getStatus() {
            // forNumber gives null for a number with no constant.
            @SuppressWarnings("deprecation")
            Constants.Status result = Constants.Status.forNumber(status_);
            // Null becomes UNRECOGNIZED, so this getter always returns a constant.
            return result == null ? Constants.Status.UNRECOGNIZED : result;
        }
        /**
         * <code>.espressif.Status status = 1;</code>
         * @param value The enum numeric value on the wire for status to set.
         */
        private void setStatusValue(int value) {
            // Stores any int.
            status_ = value;
        }
        /**
         * <code>.espressif.Status status = 1;</code>
         * @param value The status to set.
         */
        private void setStatus(Constants.Status value) {
            // Null throws before status_ changes.
            if (value == null) {
                throw new NullPointerException();
            }
            // Stores the constant's number.
            status_ = value.getNumber();

        }
        /**
         * <code>.espressif.Status status = 1;</code>
         */
        private void clearStatus() {

            // Resets status to 0.
            status_ = 0;
        }

        /**
         * Field 2 as a varint gives tag 16.
         */
        public static final int STA_STATE_FIELD_NUMBER = 2;
        /**
         * Raw station state number, unchecked against WifiStationState.
         */
        private int staState_;
        /**
         * <code>.espressif.WifiStationState sta_state = 2;</code>
         * @return The enum numeric value on the wire for staState.
         */
        @Override
        public int getStaStateValue() {
            // Returns the raw number.
            return staState_;
        }
        /**
         * <code>.espressif.WifiStationState sta_state = 2;</code>
         * @return The staState.
         */
        @Override
        public WifiConstants.WifiStationState getStaState() {
            // forNumber gives null for an unknown number.
            @SuppressWarnings("deprecation")
            WifiConstants.WifiStationState result = WifiConstants.WifiStationState.forNumber(staState_);
            // Null becomes UNRECOGNIZED.
            return result == null ? WifiConstants.WifiStationState.UNRECOGNIZED : result;
        }
        /**
         * <code>.espressif.WifiStationState sta_state = 2;</code>
         * @param value The enum numeric value on the wire for staState to set.
         */
        private void setStaStateValue(int value) {
            // Stores any int.
            staState_ = value;
        }
        /**
         * <code>.espressif.WifiStationState sta_state = 2;</code>
         * @param value The staState to set.
         */
        private void setStaState(WifiConstants.WifiStationState value) {
            // Null throws before staState_ changes.
            if (value == null) {
                throw new NullPointerException();
            }
            // Stores the constant's number.
            staState_ = value.getNumber();

        }
        /**
         * <code>.espressif.WifiStationState sta_state = 2;</code>
         */
        private void clearStaState() {

            // Resets to 0; writeTo compares against Connected's number, not 0, to decide whether
            // to write it.
            staState_ = 0;
        }

        /**
         * Field 10 as a varint gives tag 80, a member of the state oneof.
         */
        public static final int FAIL_REASON_FIELD_NUMBER = 10;
        /**
         * <code>.espressif.WifiConnectFailedReason fail_reason = 10;</code>
         * @return The enum numeric value on the wire for failReason.
         */
        @Override
        public int getFailReasonValue() {
            // Unboxes the stored Integer only when field 10 is the active member.
            if (stateCase_ == 10) {
                return (Integer) state_;
            }
            // Returns 0 both when no state is set and when connected is held.
            return 0;
        }
        /**
         * <code>.espressif.WifiConnectFailedReason fail_reason = 10;</code>
         * @return The failReason.
         */
        @Override
        public WifiConstants.WifiConnectFailedReason getFailReason() {
            // Maps the held number to its constant only when field 10 is active.
            if (stateCase_ == 10) {
                @SuppressWarnings("deprecation")
                WifiConstants.WifiConnectFailedReason result = WifiConstants.WifiConnectFailedReason.forNumber(
                        (Integer) state_);
                // Unknown numbers come back as UNRECOGNIZED.
                return result == null ? WifiConstants.WifiConnectFailedReason.UNRECOGNIZED : result;
            }
            // With field 10 unset this returns AuthError, so the value alone cannot tell "not set"
            // from AuthError; check getStateCase.
            return WifiConstants.WifiConnectFailedReason.AuthError;
        }
        /**
         * <code>.espressif.WifiConnectFailedReason fail_reason = 10;</code>
         * @param value The enum numeric value on the wire for failReason to set.
         */
        private void setFailReasonValue(int value) {
            // Sets the case first and then boxes the int into state_, replacing any connected
            // message held before.
            stateCase_ = 10;
            state_ = value;
        }
        /**
         * <code>.espressif.WifiConnectFailedReason fail_reason = 10;</code>
         * @param value The failReason to set.
         */
        private void setFailReason(WifiConstants.WifiConnectFailedReason value) {
            // Null throws before either field changes.
            if (value == null) {
                throw new NullPointerException();
            }
            // Stores the constant's number and drops any connected message.
            stateCase_ = 10;
            state_ = value.getNumber();
        }
        /**
         * <code>.espressif.WifiConnectFailedReason fail_reason = 10;</code>
         */
        private void clearFailReason() {
            // Clears only when field 10 is the active member, so a held connected message
            // survives.
            if (stateCase_ == 10) {
                stateCase_ = 0;
                state_ = null;
            }
        }

        /**
         * Field 11 is a length-delimited message with tag 90, the other state member.
         */
        public static final int CONNECTED_FIELD_NUMBER = 11;
        /**
         * <code>.espressif.WifiConnectedState connected = 11;</code>
         */
        @Override
        public WifiConstants.WifiConnectedState getConnected() {
            // Returns the held message only when field 11 is active.
            if (stateCase_ == 11) {
                return (WifiConstants.WifiConnectedState) state_;
            }
            // Otherwise the shared default WifiConnectedState comes back.
            return WifiConstants.WifiConnectedState.getDefaultInstance();
        }
        /**
         * <code>.espressif.WifiConnectedState connected = 11;</code>
         */
        private void setConnected(WifiConstants.WifiConnectedState value) {
            // Null throws before the slot changes.
            if (value == null) {
                throw new NullPointerException();
            }
            // Replaces any fail reason held before.
            state_ = value;
            stateCase_ = 11;
        }
        /**
         * <code>.espressif.WifiConnectedState connected = 11;</code>
         */
        private void setConnected(WifiConstants.WifiConnectedState.Builder builderForValue) {
            // Stores the message the sub-builder builds, not the builder.
            state_ = builderForValue.build();
            stateCase_ = 11;
        }
        /**
         * <code>.espressif.WifiConnectedState connected = 11;</code>
         */
        private void mergeConnected(WifiConstants.WifiConnectedState value) {
            // Merges only into an existing non-default connected message; otherwise value takes
            // the slot.
            if (stateCase_ == 11 &&
                    state_ != WifiConstants.WifiConnectedState.getDefaultInstance()) {
                // Combines the held message with value's set fields and builds without the
                // initialization check.
                state_ = WifiConstants.WifiConnectedState.newBuilder((WifiConstants.WifiConnectedState) state_)
                        .mergeFrom(value).buildPartial();
            } else {
                state_ = value;
            }
            // Set after state_ so the case matches the stored object.
            stateCase_ = 11;
        }
        /**
         * <code>.espressif.WifiConnectedState connected = 11;</code>
         */
        private void clearConnected() {
            // Clears only when field 11 is active.
            if (stateCase_ == 11) {
                stateCase_ = 0;
                state_ = null;
            }
        }

        /**
         * Writes status, station state, then at most one state member, in field-number order.
         */
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            // status is left out when it equals Success's number.
            if (status_ != Constants.Status.Success.getNumber()) {
                output.writeEnum(1, status_);
            }
            // The station state is left out when it equals Connected's number.
            if (staState_ != WifiConstants.WifiStationState.Connected.getNumber()) {
                output.writeEnum(2, staState_);
            }
            // A held fail reason is written even when its number is 0, because oneof members are
            // written whenever set: a value of 0 gives 0x50 0x00.
            if (stateCase_ == 10) {
                output.writeEnum(10, ((Integer) state_));
            }
            // The connected message is written with tag 90 and its length whenever field 11 is
            // held.
            if (stateCase_ == 11) {
                output.writeMessage(11, (WifiConstants.WifiConnectedState) state_);
            }
        }

        /**
         * Counts exactly what writeTo writes and caches the result.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // Same omission rule for status as writeTo.
            if (status_ != Constants.Status.Success.getNumber()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeEnumSize(1, status_);
            }
            // Same omission rule for the station state.
            if (staState_ != WifiConstants.WifiStationState.Connected.getNumber()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeEnumSize(2, staState_);
            }
            // Counts the fail reason whenever field 10 is held, whatever its value.
            if (stateCase_ == 10) {
                size += com.google.protobuf.CodedOutputStream
                        .computeEnumSize(10, ((Integer) state_));
            }
            // Counts tag, length prefix and body for the connected message.
            if (stateCase_ == 11) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(11, (WifiConstants.WifiConnectedState) state_);
            }
            // Caches the total.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Parses a whole ByteString as one RespGetStatus.
         */
        public static espressif.WifiConfig.RespGetStatus parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        /**
         * ByteString form with a registry.
         */
        public static espressif.WifiConfig.RespGetStatus parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        /**
         * Parses a byte array; {0x50, 0x02} sets field 10 to 2 and the case to FAIL_REASON.
         */
        public static espressif.WifiConfig.RespGetStatus parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        /**
         * Byte-array form with a registry.
         */
        public static espressif.WifiConfig.RespGetStatus parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        /**
         * Reads the stream to its end.
         */
        public static espressif.WifiConfig.RespGetStatus parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        /**
         * Whole-stream form with a registry.
         */
        public static espressif.WifiConfig.RespGetStatus parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Reads a varint length prefix, then that many bytes.
         */
        public static espressif.WifiConfig.RespGetStatus parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        /**
         * Length-prefixed form with a registry.
         */
        public static espressif.WifiConfig.RespGetStatus parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Continues from the stream's current position.
         */
        public static espressif.WifiConfig.RespGetStatus parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        /**
         * CodedInputStream form with a registry.
         */
        public static espressif.WifiConfig.RespGetStatus parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Returns a builder with zero numbers and no state member.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * Copies prototype's set fields into a new builder.
         */
        public static Builder newBuilder(espressif.WifiConfig.RespGetStatus prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Protobuf type {@code espressif.RespGetStatus}
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        espressif.WifiConfig.RespGetStatus, Builder> implements
                // @@protoc_insertion_point(builder_implements:espressif.RespGetStatus)
                espressif.WifiConfig.RespGetStatusOrBuilder {
            // Construct using espressif.WifiConfig.RespGetStatus.newBuilder()
            private Builder() {
                // Uses the shared default as the template.
                super(DEFAULT_INSTANCE);
            }


            /**
             * Reads the case without copying.
             */
            @Override
            public StateCase getStateCase() {
                return instance.getStateCase();
            }

            /**
             * Copies, then clears both state fields.
             */
            public Builder clearState() {
                copyOnWrite();
                instance.clearState();
                return this;
            }


            /**
             * <code>.espressif.Status status = 1;</code>
             * @return The enum numeric value on the wire for status.
             */
            @Override
            public int getStatusValue() {
                // Reads the raw status without copying.
                return instance.getStatusValue();
            }
            /**
             * <code>.espressif.Status status = 1;</code>
             * @param value The enum numeric value on the wire for status to set.
             * @return This builder for chaining.
             */
            public Builder setStatusValue(int value) {
                // Copies before storing the raw number.
                copyOnWrite();
                instance.setStatusValue(value);
                return this;
            }
            /**
             * <code>.espressif.Status status = 1;</code>
             * @return The status.
             */
            @Override
            public Constants.Status getStatus() {
                // Returns a constant, UNRECOGNIZED for unknown numbers.
                return instance.getStatus();
            }
            /**
             * <code>.espressif.Status status = 1;</code>
             * @param value The status to set.
             * @return This builder for chaining.
             */
            public Builder setStatus(Constants.Status value) {
                // Null throws from the instance setter after the copy.
                copyOnWrite();
                instance.setStatus(value);
                return this;
            }
            /**
             * <code>.espressif.Status status = 1;</code>
             * @return This builder for chaining.
             */
            public Builder clearStatus() {
                // Resets status to 0 after the copy.
                copyOnWrite();
                instance.clearStatus();
                return this;
            }

            /**
             * <code>.espressif.WifiStationState sta_state = 2;</code>
             * @return The enum numeric value on the wire for staState.
             */
            @Override
            public int getStaStateValue() {
                // Reads the raw station state.
                return instance.getStaStateValue();
            }
            /**
             * <code>.espressif.WifiStationState sta_state = 2;</code>
             * @param value The enum numeric value on the wire for staState to set.
             * @return This builder for chaining.
             */
            public Builder setStaStateValue(int value) {
                // Copies before storing the raw number.
                copyOnWrite();
                instance.setStaStateValue(value);
                return this;
            }
            /**
             * <code>.espressif.WifiStationState sta_state = 2;</code>
             * @return The staState.
             */
            @Override
            public WifiConstants.WifiStationState getStaState() {
                // Returns a constant, UNRECOGNIZED for unknown numbers.
                return instance.getStaState();
            }
            /**
             * <code>.espressif.WifiStationState sta_state = 2;</code>
             * @param value The staState to set.
             * @return This builder for chaining.
             */
            public Builder setStaState(WifiConstants.WifiStationState value) {
                // Null throws from the instance setter after the copy.
                copyOnWrite();
                instance.setStaState(value);
                return this;
            }
            /**
             * <code>.espressif.WifiStationState sta_state = 2;</code>
             * @return This builder for chaining.
             */
            public Builder clearStaState() {
                // Resets the station state to 0 after the copy.
                copyOnWrite();
                instance.clearStaState();
                return this;
            }

            /**
             * <code>.espressif.WifiConnectFailedReason fail_reason = 10;</code>
             * @return The enum numeric value on the wire for failReason.
             */
            @Override
            public int getFailReasonValue() {
                // Returns 0 unless field 10 is held.
                return instance.getFailReasonValue();
            }
            /**
             * <code>.espressif.WifiConnectFailedReason fail_reason = 10;</code>
             * @param value The enum numeric value on the wire for failReason to set.
             * @return This builder for chaining.
             */
            public Builder setFailReasonValue(int value) {
                // Copies, then makes field 10 the active member with this number.
                copyOnWrite();
                instance.setFailReasonValue(value);
                return this;
            }
            /**
             * <code>.espressif.WifiConnectFailedReason fail_reason = 10;</code>
             * @return The failReason.
             */
            @Override
            public WifiConstants.WifiConnectFailedReason getFailReason() {
                // Returns AuthError when field 10 is not held.
                return instance.getFailReason();
            }
            /**
             * <code>.espressif.WifiConnectFailedReason fail_reason = 10;</code>
             * @param value The failReason to set.
             * @return This builder for chaining.
             */
            public Builder setFailReason(WifiConstants.WifiConnectFailedReason value) {
                // Copies, then makes field 10 active; any connected message is dropped.
                copyOnWrite();
                instance.setFailReason(value);
                return this;
            }
            /**
             * <code>.espressif.WifiConnectFailedReason fail_reason = 10;</code>
             * @return This builder for chaining.
             */
            public Builder clearFailReason() {
                // Only clears field 10; a held connected message stays.
                copyOnWrite();
                instance.clearFailReason();
                return this;
            }

            /**
             * <code>.espressif.WifiConnectedState connected = 11;</code>
             */
            @Override
            public WifiConstants.WifiConnectedState getConnected() {
                // Returns the default WifiConnectedState when field 11 is not held.
                return instance.getConnected();
            }
            /**
             * <code>.espressif.WifiConnectedState connected = 11;</code>
             */
            public Builder setConnected(WifiConstants.WifiConnectedState value) {
                // Copies, then makes field 11 active; any fail reason is dropped.
                copyOnWrite();
                instance.setConnected(value);
                return this;
            }
            /**
             * <code>.espressif.WifiConnectedState connected = 11;</code>
             */
            public Builder setConnected(
                    WifiConstants.WifiConnectedState.Builder builderForValue) {
                // Stores the message built from the sub-builder as field 11.
                copyOnWrite();
                instance.setConnected(builderForValue);
                return this;
            }
            /**
             * <code>.espressif.WifiConnectedState connected = 11;</code>
             */
            public Builder mergeConnected(WifiConstants.WifiConnectedState value) {
                // Combines with an existing connected message, otherwise installs value.
                copyOnWrite();
                instance.mergeConnected(value);
                return this;
            }
            /**
             * <code>.espressif.WifiConnectedState connected = 11;</code>
             */
            public Builder clearConnected() {
                // Only clears field 11.
                copyOnWrite();
                instance.clearConnected();
                return this;
            }

            // @@protoc_insertion_point(builder_scope:espressif.RespGetStatus)
        }
        /**
         * Dispatch for RespGetStatus: two scalar enums plus the state oneof.
         */
        @SuppressWarnings("unchecked")
        @Override
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new espressif.WifiConfig.RespGetStatus();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new espressif.WifiConfig.RespGetStatus.Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    espressif.WifiConfig.RespGetStatus other = (espressif.WifiConfig.RespGetStatus) arg1;
                    // A status of 0 in the other message counts as unset on merge.
                    status_ = visitor.visitInt(status_ != 0, status_,
                            other.status_ != 0, other.status_);
                    // The station state uses the same non-zero presence rule.
                    staState_ = visitor.visitInt(staState_ != 0, staState_,
                            other.staState_ != 0, other.staState_);
                    // Dispatches on the other message's state member.
                    switch (other.getStateCase()) {
                        case FAIL_REASON:
                            // Merging takes the other's fail reason; the flag tells the visitor
                            // whether this side held field 10 too.
                            state_ = visitor.visitOneofInt(
                                    stateCase_ == 10, state_, other.state_);
                            break;
                        case CONNECTED:
                            // A connected message is combined with a held one, or taken over when
                            // this side holds something else.
                            state_ = visitor.visitOneofMessage(
                                    stateCase_ == 11, state_, other.state_);
                            break;
                        case STATE_NOT_SET:
                            // The other holds no state member, so merging leaves state_ alone.
                            visitor.visitOneofNotSet(stateCase_ != 0);
                            break;
                    }
                    // Only a merge copies the state case.
                    if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                            .INSTANCE) {
                        // A non-zero other case replaces this one; otherwise this message keeps
                        // its own.
                        if (other.stateCase_ != 0) {
                            this.stateCase_ = other.stateCase_;
                        }
                    }
                    return this;
                }
                // Reads tags until the input ends.
                case MERGE_FROM_STREAM: {
                    com.google.protobuf.CodedInputStream input =
                            (com.google.protobuf.CodedInputStream) arg0;
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                            (com.google.protobuf.ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Tag 8 is status, stored raw.
                                case 8: {
                                    int rawValue = input.readEnum();

                                    status_ = rawValue;
                                    break;
                                }
                                // Tag 16 is the station state, stored raw.
                                case 16: {
                                    int rawValue = input.readEnum();

                                    staState_ = rawValue;
                                    break;
                                }
                                // Tag 80 is the fail reason; the number is boxed into state_ and
                                // replaces any connected message.
                                case 80: {
                                    state_ = input.readEnum();
                                    stateCase_ = 10;
                                    break;
                                }
                                // Tag 90 is the connected message; a repeated field 11 merges into
                                // the earlier one.
                                case 90: {
                                    WifiConstants.WifiConnectedState.Builder subBuilder = null;
                                    if (stateCase_ == 11) {
                                        subBuilder = ((WifiConstants.WifiConnectedState) state_).toBuilder();
                                    }
                                    state_ =
                                            input.readMessage(WifiConstants.WifiConnectedState.parser(), extensionRegistry);
                                    // Combines the new message with the one read before.
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom((WifiConstants.WifiConnectedState) state_);
                                        state_ = subBuilder.buildPartial();
                                    }
                                    // Set after state_ so the case names the stored object.
                                    stateCase_ = 11;
                                    break;
                                }
                                // Other tags are skipped and dropped.
                                default: {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // Wrapped unchecked with the partial message attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (java.io.IOException e) {
                        // Plain I/O failures are converted before wrapping.
                        throw new RuntimeException(
                                new com.google.protobuf.InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    } finally {
                    }
                }
                // Also reached after stream parsing falls through.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked creation of the single parser.
                    if (PARSER == null) {    synchronized (espressif.WifiConfig.RespGetStatus.class) {
                        if (PARSER == null) {
                            PARSER =
                                    new DefaultInstanceBasedParser<espressif.WifiConfig.RespGetStatus>(DEFAULT_INSTANCE);
                        }
                    }
                    }
                    return PARSER;
                }
            }
            // Unhandled constants end here.
            throw new UnsupportedOperationException();
        }


        // @@protoc_insertion_point(class_scope:espressif.RespGetStatus)
        private static final RespGetStatus DEFAULT_INSTANCE;
        static {
            // Built and frozen at class load.
            RespGetStatus defaultInstance = new RespGetStatus();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }

        /**
         * Shared instance with zero numbers and no state member.
         */
        public static espressif.WifiConfig.RespGetStatus getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Filled in lazily by GET_PARSER.
         */
        private static volatile com.google.protobuf.Parser<RespGetStatus> PARSER;

        public static com.google.protobuf.Parser<RespGetStatus> parser() {
            // Resolves through GET_PARSER.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read-only view shared by the message and its Builder.
     */
    public interface RespGetStatusOrBuilder extends
            // @@protoc_insertion_point(interface_extends:espressif.RespGetStatus)
            com.google.protobuf.MessageLiteOrBuilder {

        /**
         * <code>.espressif.Status status = 1;</code>
         * @return The enum numeric value on the wire for status.
         */
        int getStatusValue();
        /**
         * <code>.espressif.Status status = 1;</code>
         * @return The status.
         */
        Constants.Status getStatus();

        /**
         * <code>.espressif.WifiStationState sta_state = 2;</code>
         * @return The enum numeric value on the wire for staState.
         */
        int getStaStateValue();
        /**
         * <code>.espressif.WifiStationState sta_state = 2;</code>
         * @return The staState.
         */
        WifiConstants.WifiStationState getStaState();

        /**
         * <code>.espressif.WifiConnectFailedReason fail_reason = 10;</code>
         * @return The enum numeric value on the wire for failReason.
         */
        int getFailReasonValue();
        /**
         * <code>.espressif.WifiConnectFailedReason fail_reason = 10;</code>
         * @return The failReason.
         */
        WifiConstants.WifiConnectFailedReason getFailReason();

        /**
         * <code>.espressif.WifiConnectedState connected = 11;</code>
         */
        WifiConstants.WifiConnectedState getConnected();

        /**
         * Reports which state member is set; both implementations read stateCase_.
         */
        public espressif.WifiConfig.RespGetStatus.StateCase getStateCase();
    }

    /**
     * Protobuf type {@code espressif.CmdGetStatus}
     */
    public  static final class CmdGetStatus extends
            com.google.protobuf.GeneratedMessageLite<
                    CmdGetStatus, CmdGetStatus.Builder> implements
            // @@protoc_insertion_point(message_implements:espressif.CmdGetStatus)
            CmdGetStatusOrBuilder {
        /**
         * No fields, so there is nothing to initialize.
         */
        private CmdGetStatus() {
        }
        /**
         * Writes no bytes, so an empty body in the envelope is just its tag and a zero length.
         */
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
        }

        /**
         * Computes 0 and caches it.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Any well-formed input parses, since every field is skipped.
         */
        public static espressif.WifiConfig.CmdGetStatus parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        /**
         * ByteString form with a registry.
         */
        public static espressif.WifiConfig.CmdGetStatus parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        /**
         * Parses a byte array; every field present is read past and dropped.
         */
        public static espressif.WifiConfig.CmdGetStatus parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        /**
         * Byte-array form with a registry.
         */
        public static espressif.WifiConfig.CmdGetStatus parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        /**
         * Consumes the whole stream.
         */
        public static espressif.WifiConfig.CmdGetStatus parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        /**
         * Whole-stream form with a registry.
         */
        public static espressif.WifiConfig.CmdGetStatus parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Reads a varint length prefix, then that many bytes.
         */
        public static espressif.WifiConfig.CmdGetStatus parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        /**
         * Length-prefixed form with a registry.
         */
        public static espressif.WifiConfig.CmdGetStatus parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Continues from the stream's current position.
         */
        public static espressif.WifiConfig.CmdGetStatus parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        /**
         * CodedInputStream form with a registry.
         */
        public static espressif.WifiConfig.CmdGetStatus parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Returns a builder for an empty message.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * Merges prototype in, which adds nothing.
         */
        public static Builder newBuilder(espressif.WifiConfig.CmdGetStatus prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Protobuf type {@code espressif.CmdGetStatus}
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        espressif.WifiConfig.CmdGetStatus, Builder> implements
                // @@protoc_insertion_point(builder_implements:espressif.CmdGetStatus)
                espressif.WifiConfig.CmdGetStatusOrBuilder {
            // Construct using espressif.WifiConfig.CmdGetStatus.newBuilder()
            private Builder() {
                // Uses the shared default as the template.
                super(DEFAULT_INSTANCE);
            }


            // @@protoc_insertion_point(builder_scope:espressif.CmdGetStatus)
        }
        /**
         * Dispatch for a message with no fields.
         */
        @SuppressWarnings("unchecked")
        @Override
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new espressif.WifiConfig.CmdGetStatus();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new espressif.WifiConfig.CmdGetStatus.Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    espressif.WifiConfig.CmdGetStatus other = (espressif.WifiConfig.CmdGetStatus) arg1;
                    // Nothing to merge or compare, so this comes back unchanged.
                    if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                            .INSTANCE) {
                    }
                    return this;
                }
                // Reads and discards every field until the input ends.
                case MERGE_FROM_STREAM: {
                    com.google.protobuf.CodedInputStream input =
                            (com.google.protobuf.CodedInputStream) arg0;
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                            (com.google.protobuf.ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            // Only a zero tag ends the loop normally; all others are skipped.
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    // Stops at an end-group tag, signalled by a false return.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // Wrapped unchecked with the partial message attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (java.io.IOException e) {
                        // Plain I/O failures are converted before wrapping.
                        throw new RuntimeException(
                                new com.google.protobuf.InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    } finally {
                    }
                }
                // Also reached after stream parsing falls through.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked creation of the single parser.
                    if (PARSER == null) {    synchronized (espressif.WifiConfig.CmdGetStatus.class) {
                        if (PARSER == null) {
                            PARSER =
                                    new DefaultInstanceBasedParser<espressif.WifiConfig.CmdGetStatus>(DEFAULT_INSTANCE);
                        }
                    }
                    }
                    return PARSER;
                }
            }
            // Unhandled constants end here.
            throw new UnsupportedOperationException();
        }


        // @@protoc_insertion_point(class_scope:espressif.CmdGetStatus)
        private static final CmdGetStatus DEFAULT_INSTANCE;
        static {
            // Built and frozen at class load.
            CmdGetStatus defaultInstance = new CmdGetStatus();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }

        /**
         * Shared empty instance, also returned by getCmdGetStatus when field 10 is not held.
         */
        public static espressif.WifiConfig.CmdGetStatus getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Filled in lazily by GET_PARSER.
         */
        private static volatile com.google.protobuf.Parser<CmdGetStatus> PARSER;

        public static com.google.protobuf.Parser<CmdGetStatus> parser() {
            // Resolves through GET_PARSER.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read-only view with no getters, since the message has no fields.
     */
    public interface CmdGetStatusOrBuilder extends
            // @@protoc_insertion_point(interface_extends:espressif.CmdGetStatus)
            com.google.protobuf.MessageLiteOrBuilder {
    }

    /**
     * Protobuf enum {@code espressif.WiFiConfigMsgType}
     */
    public enum WiFiConfigMsgType
            implements com.google.protobuf.Internal.EnumLite {
        /**
         * <code>TypeCmdGetStatus = 0;</code>
         */
        TypeCmdGetStatus(0),
        /**
         * <code>TypeRespGetStatus = 1;</code>
         */
        TypeRespGetStatus(1),
        /**
         * <code>TypeCmdSetConfig = 2;</code>
         */
        TypeCmdSetConfig(2),
        /**
         * <code>TypeRespSetConfig = 3;</code>
         */
        TypeRespSetConfig(3),
        /**
         * <code>TypeCmdApplyConfig = 4;</code>
         */
        TypeCmdApplyConfig(4),
        /**
         * <code>TypeRespApplyConfig = 5;</code>
         */
        TypeRespApplyConfig(5),
        /**
         * Stands for numbers this enum lacks; forNumber never returns it, only getters that map
         * null to it do.
         */
        UNRECOGNIZED(-1),
        ;

        /**
         * <code>TypeCmdGetStatus = 0;</code>
         */
        public static final int TypeCmdGetStatus_VALUE = 0;
        /**
         * <code>TypeRespGetStatus = 1;</code>
         */
        public static final int TypeRespGetStatus_VALUE = 1;
        /**
         * <code>TypeCmdSetConfig = 2;</code>
         */
        public static final int TypeCmdSetConfig_VALUE = 2;
        /**
         * <code>TypeRespSetConfig = 3;</code>
         */
        public static final int TypeRespSetConfig_VALUE = 3;
        /**
         * <code>TypeCmdApplyConfig = 4;</code>
         */
        public static final int TypeCmdApplyConfig_VALUE = 4;
        /**
         * <code>TypeRespApplyConfig = 5;</code>
         */
        public static final int TypeRespApplyConfig_VALUE = 5;


        /**
         * Returns the stored number, -1 for UNRECOGNIZED.
         */
        @Override
        public final int getNumber() {
            return value;
        }

        /**
         * @param value The number of the enum to look for.
         * @return The enum associated with the given number.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static WiFiConfigMsgType valueOf(int value) {
            // Returns exactly what forNumber returns, including null.
            return forNumber(value);
        }

        /**
         * Maps 0 through 5 to their constants; any other number, -1 included, gives null.
         */
        public static WiFiConfigMsgType forNumber(int value) {
            switch (value) {
                case 0: return TypeCmdGetStatus;
                case 1: return TypeRespGetStatus;
                case 2: return TypeCmdSetConfig;
                case 3: return TypeRespSetConfig;
                case 4: return TypeCmdApplyConfig;
                case 5: return TypeRespApplyConfig;
                // Returning null instead of throwing lets callers such as getMsg substitute
                // UNRECOGNIZED.
                default: return null;
            }
        }

        /**
         * Exposes the number-to-constant lookup to the protobuf runtime.
         */
        public static com.google.protobuf.Internal.EnumLiteMap<WiFiConfigMsgType>
        internalGetValueMap() {
            return internalValueMap;
        }
        /**
         * A single shared map whose lookup simply calls forNumber, so both agree on every number.
         */
        private static final com.google.protobuf.Internal.EnumLiteMap<
                WiFiConfigMsgType> internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<WiFiConfigMsgType>() {
                    public WiFiConfigMsgType findValueByNumber(int number) {
                        return WiFiConfigMsgType.forNumber(number);
                    }
                };

        /**
         * The wire number passed to the constructor.
         */
        private final int value;

        private WiFiConfigMsgType(int value) {
            this.value = value;
        }

        // @@protoc_insertion_point(enum_scope:espressif.WiFiConfigMsgType)
    }


    // @@protoc_insertion_point(outer_class_scope)
}
