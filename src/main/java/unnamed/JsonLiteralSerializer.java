package unnamed;

/**
 * Encodes a JsonLiteral by its content: quoted literals always as strings, others as the first of
 * long, unsigned, double or boolean that fits, else as a string.
 */
public final class JsonLiteralSerializer implements jf1 {
    public static final JsonLiteralSerializer INSTANCE = new JsonLiteralSerializer();
    public static final bj2 descriptor = l72.e("kotlinx.serialization.json.JsonLiteral", zi2.l);

    @Override
    public final Object deserialize(je0 decoder) {
        ld1 jsonDecoder = gr.q(decoder);
        pd1 element = jsonDecoder.m();
        if (element instanceof vd1) {
            return (vd1) element;
        }
        String message = "Unexpected JSON element, expected JsonLiteral, had " + wl2.a(element.getClass());
        // The element text goes into the error details only when this decoder setting is on;
        // otherwise details are null.
        String details = jsonDecoder.k().a.d ? wo.Z(element.toString(), -1).toString() : null;
        throw new nd1(wo.H(-1, message, null, null, details));
    }

    @Override
    public final hx2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(y43 encoder, Object value) {
        vd1 literal = (vd1) value;
        literal.getClass();
        String content = literal.i;

        gr.n(encoder);
        // A quoted literal stays a string even when its content reads as a number, so "5" written
        // quoted is not re-encoded as 5.
        if (literal.h) {
            encoder.t(content);
            return;
        }

        Number number = z53.o0(content);
        if (number != null) {
            encoder.m(number.longValue());
            return;
        }

        gp3 unsigned = g62.T(content);
        if (unsigned != null) {
            long unsignedValue = unsigned.h;
            encoder.i(kp3.b).m(unsignedValue);
            return;
        }

        Number doubleNumber = null;
        try {
            // Parsing is only tried when y53.g0 accepts the content; a NumberFormatException falls
            // through to the boolean and string checks.
            if (y53.g0(content)) {
                doubleNumber = Double.parseDouble(content);
            }
        } catch (NumberFormatException e) {
            // not a number; handled below as boolean or string
        }
        if (doubleNumber != null) {
            encoder.f(doubleNumber.doubleValue());
            return;
        }

        Boolean bool = null;
        // Only exact lowercase "true" and "false" become booleans; "True" is written as a string.
        if (content.equals("true")) bool = Boolean.TRUE;
        else if (content.equals("false")) bool = Boolean.FALSE;
        if (bool != null) {
            encoder.b(bool);
            return;
        }

        encoder.t(content);
    }
}
