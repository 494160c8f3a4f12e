/*
 * A Protocol Buffers lite message with twelve scalar fields (eight strings, three longs and one
 * int) and a repeated list of TextMessage entries, written in the shape GeneratedMessageLite
 * expects. writeTo and getSerializedSize encode the same fields under the same numbers, 1 to 13,
 * and skip any field still at its default, so any change to one must be matched in the other.
 * dynamicMethod is the single entry point the library calls to merge, parse a stream, freeze,
 * create instances and builders, and get the parser. A shared DEFAULT_INSTANCE, frozen in the
 * static block, seeds the builder and the parser.
 */
package proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class RecordMessage extends
        GeneratedMessageLite<RecordMessage, RecordMessage.RecordMessageBuilder> implements
        MessageLiteOrBuilder {
    /**
     * Strings start empty rather than null because writeTo, getSerializedSize and the merge branch
     * call isEmpty on each one without a null check. items starts as the library's shared empty
     * list, which the parser copies before adding to it.
     */
    public RecordMessage() {
        title = "";
        subtitle = "";
        author = "";
        url = "";
        coverUrl = "";
        description = "";
        category = "";
        tag = "";
        items = emptyProtobufList();
    }

    public int bitField0;
    public String title;
    public String subtitle;
    /**
     * startTime, endTime and duration are int64 fields 3, 5 and 6. Zero counts as unset and is
     * never written.
     */
    public long startTime;
    public String author;
    public long endTime;
    public long duration;
    public String url;
    public String coverUrl;
    public String description;
    public String category;
    public String tag;
    public int rank;
    /**
     * Field 13. Each element is encoded as its own length-delimited nested message, in list order.
     */
    public Internal.ProtobufList<TextMessage> items;

    /**
     * Decodes a complete byte array into a new message through the library, which starts from
     * DEFAULT_INSTANCE.
     */
    public static RecordMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    /**
     * Builder seeded from DEFAULT_INSTANCE. It declares no setters of its own. Its constructor is
     * private, so instances come from dynamicMethod case 5.
     */
    public static final class RecordMessageBuilder extends
            GeneratedMessageLite.Builder<
                    RecordMessage, RecordMessageBuilder> implements
            MessageLiteOrBuilder {
        private RecordMessageBuilder() {
            super(DEFAULT_INSTANCE);
        }
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields are written in ascending field number. A string is written only when non-empty
        // and a number only when non-zero, so an all-default message with an empty list encodes to
        // zero bytes.
        if (!title.isEmpty()) {
            output.writeString(1, title);
        }
        if (!subtitle.isEmpty()) {
            output.writeString(2, subtitle);
        }
        if (startTime != 0L) {
            output.writeInt64(3, startTime);
        }
        if (!author.isEmpty()) {
            output.writeString(4, author);
        }
        if (endTime != 0L) {
            output.writeInt64(5, endTime);
        }
        if (duration != 0L) {
            output.writeInt64(6, duration);
        }
        if (!url.isEmpty()) {
            output.writeString(7, url);
        }
        if (!coverUrl.isEmpty()) {
            output.writeString(8, coverUrl);
        }
        if (!description.isEmpty()) {
            output.writeString(9, description);
        }
        if (!category.isEmpty()) {
            output.writeString(10, category);
        }
        if (!tag.isEmpty()) {
            output.writeString(11, tag);
        }
        if (rank != 0) {
            output.writeInt32(12, rank);
        }
        // Each entry is written as a separate field 13 record, so an empty list writes nothing and
        // duplicate entries are kept.
        for (int i = 0; i < items.size(); i++) {
            output.writeMessage(13, items.get(i));
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize holds -1 until the first computation. After that, the cached
        // total is returned without reading the fields again.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        // Each condition mirrors writeTo, so the total matches the bytes actually written. For
        // example, title "abc" adds 5 bytes: 1 tag byte, 1 length byte and 3 UTF-8 bytes.
        size = 0;
        if (!title.isEmpty()) {
            size += CodedOutputStream.computeStringSize(1, title);
        }
        if (!subtitle.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, subtitle);
        }
        if (startTime != 0L) {
            size += CodedOutputStream.computeInt64Size(3, startTime);
        }
        if (!author.isEmpty()) {
            size += CodedOutputStream.computeStringSize(4, author);
        }
        if (endTime != 0L) {
            size += CodedOutputStream.computeInt64Size(5, endTime);
        }
        if (duration != 0L) {
            size += CodedOutputStream.computeInt64Size(6, duration);
        }
        if (!url.isEmpty()) {
            size += CodedOutputStream.computeStringSize(7, url);
        }
        if (!coverUrl.isEmpty()) {
            size += CodedOutputStream.computeStringSize(8, coverUrl);
        }
        if (!description.isEmpty()) {
            size += CodedOutputStream.computeStringSize(9, description);
        }
        if (!category.isEmpty()) {
            size += CodedOutputStream.computeStringSize(10, category);
        }
        if (!tag.isEmpty()) {
            size += CodedOutputStream.computeStringSize(11, tag);
        }
        if (rank != 0) {
            size += CodedOutputStream.computeInt32Size(12, rank);
        }
        // Each item costs its tag, its length prefix and its own serialized size.
        for (int i = 0; i < items.size(); i++) {
            size += CodedOutputStream.computeMessageSize(13, items.get(i));
        }
        memoizedSerializedSize = size;
        return size;
    }

    // The cases follow the ordinals of GeneratedMessageLite.MethodToInvoke
    @Override
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        // Branches only on the enum ordinal, so each case number must line up with the library's
        // constant order.
        switch (method.ordinal()) {
            // Returns DEFAULT_INSTANCE without examining any field.
            case 0: {
                return DEFAULT_INSTANCE;
            }
            case 1: {
                // Merge step. For each field, the visitor receives whether this message and the
                // other hold a non-default value, plus both values, and its return becomes the new
                // value. The item lists are combined through visitList.
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                RecordMessage other = (RecordMessage) arg1;
                title = visitor.visitString(!title.isEmpty(), title, !other.title.isEmpty(), other.title);
                subtitle = visitor.visitString(!subtitle.isEmpty(), subtitle, !other.subtitle.isEmpty(), other.subtitle);
                startTime = visitor.visitLong(startTime != 0L, startTime, other.startTime != 0L, other.startTime);
                author = visitor.visitString(!author.isEmpty(), author, !other.author.isEmpty(), other.author);
                endTime = visitor.visitLong(endTime != 0L, endTime, other.endTime != 0L, other.endTime);
                duration = visitor.visitLong(duration != 0L, duration, other.duration != 0L, other.duration);
                url = visitor.visitString(!url.isEmpty(), url, !other.url.isEmpty(), other.url);
                coverUrl = visitor.visitString(!coverUrl.isEmpty(), coverUrl, !other.coverUrl.isEmpty(), other.coverUrl);
                description = visitor.visitString(!description.isEmpty(), description, !other.description.isEmpty(), other.description);
                category = visitor.visitString(!category.isEmpty(), category, !other.category.isEmpty(), other.category);
                tag = visitor.visitString(!tag.isEmpty(), tag, !other.tag.isEmpty(), other.tag);
                rank = visitor.visitInt(rank != 0, rank, other.rank != 0, other.rank);
                items = visitor.visitList(items, other.items);
                // Only the merge visitor ORs in the other message's bitField0; any other visitor
                // leaves it unchanged.
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    bitField0 |= other.bitField0;
                }
                return this;
            }
            case 2: {
                // Reads tags until end of input or a group-end tag. Each tag is (field number <<
                // 3) | wire type, so 10 is field 1 length-delimited and 24 is field 3 varint.
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int wireTag = input.readTag();
                        switch (wireTag) {
                            // Tag 0 marks end of input. This break leaves the switch and reaches
                            // done = true.
                            case 0:
                                break;
                            case 10:
                                title = input.readStringRequireUtf8();
                                continue;
                            case 18:
                                subtitle = input.readStringRequireUtf8();
                                continue;
                            case 24:
                                startTime = input.readInt64();
                                continue;
                            case 34:
                                author = input.readStringRequireUtf8();
                                continue;
                            case 40:
                                endTime = input.readInt64();
                                continue;
                            case 48:
                                duration = input.readInt64();
                                continue;
                            case 58:
                                url = input.readStringRequireUtf8();
                                continue;
                            case 66:
                                coverUrl = input.readStringRequireUtf8();
                                continue;
                            case 74:
                                description = input.readStringRequireUtf8();
                                continue;
                            case 82:
                                category = input.readStringRequireUtf8();
                                continue;
                            case 90:
                                tag = input.readStringRequireUtf8();
                                continue;
                            case 96:
                                rank = input.readInt32();
                                continue;
                            // 106 is field 13 (13 << 3 = 104) with wire type 2. The list starts as
                            // the immutable shared empty list, so it is swapped for a mutable copy
                            // before the first add.
                            case 106: {
                                if (!items.isModifiable()) {
                                    items = mutableCopy(items);
                                }
                                // Each nested entry is parsed with TextMessage's parser, passing
                                // along the same extension registry.
                                items.add(input.readMessage(TextMessage.DEFAULT_INSTANCE.getParserForType(), extensionRegistry));
                                continue;
                            }
                            default:
                                // Unknown fields are skipped. skipField returns false on a
                                // group-end tag, which ends the loop just like end of input.
                                if (!input.skipField(wireTag)) {
                                    break;
                                }
                                continue;
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()));
                    }
                }
                // After a successful parse, control falls through to the final return of
                // DEFAULT_INSTANCE instead of returning this.
                break;
            }
            case 3: {
                // Freezes the item list so that later in-place changes are rejected by the list.
                // The strings and numbers need no freezing.
                items.makeImmutable();
                return null;
            }
            case 4: {
                // A fresh message with every field at its default.
                return new RecordMessage();
            }
            case 5: {
                return new RecordMessageBuilder();
            }
            // Breaks to the final return, so this case also yields DEFAULT_INSTANCE.
            case 6: {
                break;
            }
            case 7: {
                // Lazily creates one parser shared by all callers. The volatile field, plus the
                // second null check inside the class lock, stops concurrent first calls from
                // building two.
                if (PARSER == null) {
                    synchronized (RecordMessage.class) {
                        if (PARSER == null) {
                            PARSER =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
            // Any ordinal above 7 is rejected.
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }


    public static final RecordMessage DEFAULT_INSTANCE;

    static {
        // Assigned to DEFAULT_INSTANCE and then made immutable, so the builder and parser that
        // start from it see a frozen empty message.
        RecordMessage defaultInstance = new RecordMessage();
        DEFAULT_INSTANCE = defaultInstance;

        defaultInstance.makeImmutable();
    }

    /**
     * Null until dynamicMethod case 7 first runs.
     */
    public static volatile Parser<RecordMessage> PARSER;
}
