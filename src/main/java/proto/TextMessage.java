/*
 * A Protocol Buffers lite message holding one string, field 1, in the same GeneratedMessageLite
 * shape as RecordMessage, which nests it as its field 13 entries. writeTo and getSerializedSize
 * agree on skipping an empty string. dynamicMethod serves merging, stream parsing, new instances,
 * builders and a lazily built parser, and DEFAULT_INSTANCE is frozen in the static block.
 */
package proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class TextMessage extends
        GeneratedMessageLite<TextMessage, TextMessage.TextMessageBuilder> implements
        MessageLiteOrBuilder {
    /**
     * Starts empty rather than null because encoding and merging call isEmpty on it.
     */
    public TextMessage() {
        text = "";
    }

    public String text;

    public static final class TextMessageBuilder extends
            GeneratedMessageLite.Builder<
                    TextMessage, TextMessageBuilder> implements
            MessageLiteOrBuilder {
        private TextMessageBuilder() {
            super(DEFAULT_INSTANCE);
        }
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // An empty string is not written, so the default message encodes to zero bytes.
        if (!text.isEmpty()) {
            output.writeString(1, text);
        }
    }

    @Override
    public int getSerializedSize() {
        // Cached after the first call, with -1 meaning not yet computed. For example, "hi" gives 4
        // bytes: a tag byte, a length byte and 2 bytes of UTF-8.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (!text.isEmpty()) {
            size += CodedOutputStream.computeStringSize(1, text);
        }
        memoizedSerializedSize = size;
        return size;
    }

    // The cases follow the ordinals of GeneratedMessageLite.MethodToInvoke
    @Override
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: {
                return DEFAULT_INSTANCE;
            }
            case 1: {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                TextMessage other = (TextMessage) arg1;
                // The visitor receives whether each side's text is non-empty, plus both values,
                // and returns the one to keep.
                text = visitor.visitString(!text.isEmpty(), text, !other.text.isEmpty(), other.text);
                return this;
            }
            case 2: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int wireTag = input.readTag();
                        // Tag 0 (end of input) skips straight to done = true. 10 is field 1 with
                        // wire type 2, that is (1 << 3) | 2.
                        if (wireTag != 0) {
                            if (wireTag == 10) {
                                text = input.readStringRequireUtf8();
                                continue;
                            }
                            // Any other field is skipped. A false return means a group-end tag,
                            // which also stops the loop.
                            if (input.skipField(wireTag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // Errors leave as unchecked exceptions wrapping an
                        // InvalidProtocolBufferException. A plain IOException is rewrapped into
                        // one first, keeping only its message.
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()));
                    }
                }
                break;
            }
            case 3: {
                // Nothing to freeze, because the only field is a String.
                return null;
            }
            case 4: {
                return new TextMessage();
            }
            case 5: {
                return new TextMessageBuilder();
            }
            case 6: {
                // Falls through to the final return of DEFAULT_INSTANCE.
                break;
            }
            case 7: {
                // One parser per class, created under the class lock with a second null check so
                // concurrent first calls share it.
                if (PARSER == null) {
                    synchronized (TextMessage.class) {
                        if (PARSER == null) {
                            PARSER =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }


    public static final TextMessage DEFAULT_INSTANCE;

    static {
        // Built once when the class loads and shared as the seed for the builder and the parser.
        TextMessage defaultInstance = new TextMessage();
        DEFAULT_INSTANCE = defaultInstance;

        defaultInstance.makeImmutable();
    }

    public static volatile Parser<TextMessage> PARSER;
}
