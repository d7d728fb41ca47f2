/*
 * Renders a lite message as indented text using reflection alone. printMessage scans the declared
 * methods of the message's class, sorting them into setters, public no-argument has-methods and
 * getters. It then walks the getters in name order and passes each value it chooses to print to
 * printField. printField expands lists and maps into repeated entries and turns the field name
 * into snake_case. It quotes and escapes strings and byte strings, recurses into nested messages
 * and map entries, and prints anything else with its toString. appendIndent supplies the leading
 * spaces from a shared 80-space buffer, and printField and printMessage call each other for
 * nesting.
 */
package app.media.ui;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public final class TextFormatPrinter {
    /**
     * Shared run of 80 spaces that appendIndent copies from, so indenting builds no new strings.
     */
    public static final char[] SPACES = new char[80];

    static {
        Arrays.fill(SPACES, ' ');
    }

    /**
     * Each value begins on a new line indented by indent spaces. Nested messages and map entries
     * print two spaces deeper than their own line.
     */
    public static void printField(StringBuilder sb, int indent, String str, Object msg) {
        // A list prints each element as a repeated field with the same name. For example, name
        // tags with [1, 2] at indent 2 gives two lines, "  tags: 1" and "  tags: 2".
        if (msg instanceof List) {
            Iterator it = ((List) msg).iterator();
            while (it.hasNext()) {
                printField(sb, indent, str, it.next());
            }
            return;
        }
        String str2;
        if (msg instanceof Map) {
            // Each entry comes back through this method as a Map.Entry and prints as a key/value
            // block.
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) msg).entrySet()) {
                printField(sb, indent, str, entry);
            }
            return;
        }
        sb.append('\n');
        appendIndent(indent, sb);
        // An empty name is appended as is, so charAt(0) is never called on it.
        if (!str.isEmpty()) {
            // Converts the camel-case field name to snake_case.
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(Character.toLowerCase(str.charAt(0)));
            // For example, FooBar becomes foo_bar: the first letter is lowered without an
            // underscore, and each later capital gets an underscore before it.
            for (int i = 1; i < str.length(); i++) {
                char charAt = str.charAt(i);
                if (Character.isUpperCase(charAt)) {
                    stringBuilder.append("_");
                }
                stringBuilder.append(Character.toLowerCase(charAt));
            }
            str = stringBuilder.toString();
        }
        sb.append(str);
        if (msg instanceof String) {
            // Strings are encoded as UTF-8 and escaped as bytes, so they print the same way as
            // ByteString values.
            str = TextFormatEscaper.escapeBytes(new ByteStringInput(((String) msg).getBytes(Charsets2.UTF_8)));
            sb.append(": \"");
            sb.append(str);
            str2 = "\"";
        } else {
            if (msg instanceof ByteString) {
                str = TextFormatEscaper.escapeBytes((ByteString) msg);
                sb.append(": \"");
                sb.append(str);
                str2 = "\"";
            } else {
                // A nested message opens a brace and prints its fields two spaces deeper. The
                // closing brace goes on its own line at the current indent.
                if (msg instanceof GeneratedMessageLite) {
                    sb.append(" {");
                    printMessage((GeneratedMessageLite) msg, sb, indent + 2);
                    sb.append("\n");
                    appendIndent(indent, sb);
                    str2 = "}";
                } else if (msg instanceof Map.Entry) {
                    indent += 2;
                    sb.append(" {");
                    Map.Entry entry2 = (Map.Entry) msg;
                    printField(sb, indent, "key", entry2.getKey());
                    printField(sb, indent, "value", entry2.getValue());
                    sb.append("\n");
                    appendIndent(indent - 2, sb);
                    sb.append("}");
                    return;
                } else {
                    // Any other value, such as a number, boolean or enum, prints unquoted after a
                    // colon using its toString.
                    sb.append(": ");
                    sb.append(msg);
                    return;
                }
            }
        }
        sb.append(str2);
    }

    /**
     * Adds indent spaces in chunks of at most 80. For example, 170 appends 80, 80 and then 10.
     * Zero or a negative indent adds nothing.
     */
    public static void appendIndent(int indent, StringBuilder sb) {
        while (indent > 0) {
            int i;
            if (indent <= 80) {
                i = indent;
            } else {
                i = 80;
            }
            sb.append(SPACES, 0, i);
            indent -= i;
        }
    }

    /**
     * Which fields print depends only on method names. A getter is used only when its name, return
     * type and the sibling methods found in the scan below match one of the cases that follow.
     */
    public static void printMessage(MessageLite message, StringBuilder sb, int indent) {
        int indent2 = indent;
        Set hashSet = new HashSet();
        Map hashMap = new HashMap();
        // The TreeMap sorts getters by name, so fields print in alphabetical order of their getter
        // names, not in declaration order.
        Map treeMap = new TreeMap();
        Method[] methods = message.getClass().getDeclaredMethods();
        int length = methods.length;
        int length2 = 0;
        while (true) {
            boolean z = false;
            if (length2 >= length) {
                break;
            }
            Method method = methods[length2];
            // Static methods and names shorter than three characters are ignored. Any other
            // set-prefixed method is recorded, whatever its visibility or parameters.
            if (!Modifier.isStatic(method.getModifiers()) && method.getName().length() >= 3) {
                if (method.getName().startsWith("set")) {
                    hashSet.add(method.getName());
                } else {
                    // Only public methods without parameters can count as has- or get-accessors.
                    if (Modifier.isPublic(method.getModifiers()) && method.getParameterTypes().length == 0) {
                        z = true;
                    }
                    if (z) {
                        if (method.getName().startsWith("has")) {
                            hashMap.put(method.getName(), method);
                        } else if (method.getName().startsWith("get")) {
                            treeMap.put(method.getName(), method);
                        }
                    }
                }
            }
            length2++;
        }
        for (Map.Entry entry : (Set<Map.Entry>) treeMap.entrySet()) {
            Method obj;
            String substring = ((String) entry.getKey()).substring(3);
            // getFooList returning java.util.List prints as the repeated field Foo. Names ending
            // in OrBuilderList, and a bare getList, are excluded; a getter that fails these tests
            // falls through to the checks below.
            if (substring.endsWith("List") && !substring.endsWith("OrBuilderList") && !substring.equals("List")) {
                obj = (Method) entry.getValue();
                if (obj != null && obj.getReturnType().equals(List.class)) {
                    printField(sb, indent2, substring.substring(0, substring.length() - 4), GeneratedMessageLite.invokeOrDie(obj, message));
                    continue;
                }
            }
            // getFooMap prints its entries under Foo only if it returns java.util.Map, is public
            // and is not annotated Deprecated; otherwise it falls through to the scalar check.
            if (substring.endsWith("Map") && !substring.equals("Map")) {
                obj = (Method) entry.getValue();
                if (obj != null && obj.getReturnType().equals(Map.class) && !obj.isAnnotationPresent(Deprecated.class)) {
                    if (Modifier.isPublic(obj.getModifiers())) {
                        String str = substring.substring(0, substring.length() - 3);
                        printField(sb, indent2, str, GeneratedMessageLite.invokeOrDie(obj, message));
                        continue;
                    }
                }
            }
            // A scalar getFoo is printed only if a setFoo was among the declared methods.
            if (hashSet.contains("set".concat(substring))) {
                // getFooBytes is skipped when getFoo also exists. For example, with getName and
                // getNameBytes, only name prints, not a second bytes copy.
                if (!substring.endsWith("Bytes") || !treeMap.containsKey("get".concat(String.valueOf(substring.substring(0, substring.length() - 5))))) {
                    obj = (Method) entry.getValue();
                    // When hasFoo exists, its result alone decides whether Foo prints, so an
                    // explicitly set default value still appears.
                    Method method2 = (Method) hashMap.get("has".concat(substring));
                    if (obj != null) {
                        Object c = GeneratedMessageLite.invokeOrDie(obj, message);
                        if (method2 == null) {
                            // Without a has-method, default values are skipped.
                            if (c instanceof Boolean) {
                                if (!((Boolean) c).booleanValue()) {
                                    continue;
                                }
                            } else if (c instanceof Integer) {
                                if (((Integer) c).intValue() == 0) {
                                    continue;
                                }
                            } else if (c instanceof Float) {
                                // Raw bits are compared, so 0.0 is skipped but -0.0 prints.
                                if (Float.floatToRawIntBits(((Float) c).floatValue()) == 0) {
                                    continue;
                                }
                            } else if (c instanceof Double) {
                                if (Double.doubleToRawLongBits(((Double) c).doubleValue()) == 0) {
                                    continue;
                                }
                            } else if (c instanceof String) {
                                if (c.equals("")) {
                                    continue;
                                }
                            } else if (c instanceof ByteString) {
                                if (c.equals(ByteString.EMPTY)) {
                                    continue;
                                }
                            } else if (c instanceof MessageLite) {
                                // A nested message is skipped only when it is the very default
                                // instance object, compared by reference.
                                if (c == ((MessageLite) c).getDefaultInstance()) {
                                    continue;
                                }
                            } else if ((c instanceof Enum) && ((Enum) c).ordinal() == 0) {
                                continue;
                            }
                        } else {
                            if (!((Boolean) GeneratedMessageLite.invokeOrDie(method2, message)).booleanValue()) {
                                continue;
                            }
                        }
                        printField(sb, indent2, substring, c);
                    }
                }
            }
        }
        if (message instanceof ExtendableMessageLite) {
            ExtendableMessageLite obj2 = (ExtendableMessageLite) message;
            // Extensions are not printed.
            throw null;
        }
        GeneratedMessageLite generatedMessageLite = (GeneratedMessageLite) message;
    }
}
