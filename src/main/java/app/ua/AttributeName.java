/*
 * Pairs a channel string with a contact string and compares them as a value. fromJson reads both
 * names from the nested "attribute_name" entry of a d_2. equals and hashCode use both fields
 * null-safely, so either field may be null.
 */
package app.ua;

import app.util3.d_2;

import java.util.Objects;

public final class AttributeName {

    public final String channel;

    public final String contact;

    public AttributeName(String channel, String contact) {
        this.channel = channel;
        this.contact = contact;
    }

    public static AttributeName fromJson(d_2 json) {
        d_2 attributeMap = json.f("attribute_name").p();

        String channelName = attributeMap.f("channel").j();
        String contactName = attributeMap.f("contact").j();

        // Returns null only when both names are null. If only the channel is present, the result
        // is AttributeName(channel, null).
        if (channelName != null || contactName != null) {
            return new AttributeName(channelName, contactName);
        }

        return null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The exact-class check behaves like instanceof here, because the class is final.
        if (o == null || AttributeName.class != o.getClass()) {
            return false;
        }
        AttributeName attr = (AttributeName) o;

        return Objects.equals(this.channel, attr.channel) && Objects.equals(this.contact, attr.contact);
    }

    @Override
    public int hashCode() {
        return Objects.hash(channel, contact);
    }

    @Override
    public String toString() {
        return "AttributeName{" +
                "channel='" + channel + '\'' +
                ", contact='" + contact + '\'' +
                '}';
    }
}
