package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class ComposeLambdaWrapper implements q11 {
    public final int kind;
    public final p11 content;

    public ComposeLambdaWrapper(int kind, p11 content) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object flags) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        p11 content = this.content;
        switch (kind) {
            case 0: {
                // Kind 0 ignores the flags and invokes content on every call.
                tf scope = (tf) receiver;
                j21 composer = (j21) composerArg;
                ((Integer) flags).intValue();
                content.f(composer, 0);
                return unit;
            }
            case 1: {
                tf scope = (tf) receiver;
                j21 composer = (j21) composerArg;
                ((Integer) flags).intValue();
                // The callback is created once and stored back into the composer when P() returns
                // v20.a, so later calls reuse the same mg instance.
                Object remembered = composer.P();
                if (remembered == v20.a) {
                    remembered = new mg(24);
                    composer.m0(remembered);
                }
                l11 callback = (l11) remembered;
                AtomicInteger idCounter = hw2.a;
                ux element = new ux(callback);
                iq2 measurePolicy = hq2.a(yb1.e, qk2.s, composer, 0);
                int compositeKeyHash = Long.hashCode(composer.T);
                rd2 locals = composer.l();
                pw1 modifier = er.N(composer, element);
                p20.c.getClass();
                m30 factory = o20.b;
                composer.g0();
                if (composer.S) {
                    composer.k(factory);
                } else {
                    composer.p0();
                }
                v72.O(o20.f, composer, measurePolicy);
                v72.O(o20.e, composer, locals);
                v72.O(o20.g, composer, Integer.valueOf(compositeKeyHash));
                v72.L(composer, o20.h);
                v72.O(o20.d, composer, modifier);
                z42.e(composer, v03.q(12.0f));
                // content runs after the 12.0f spacer and before q(true), so it comes after that
                // spacer.
                content.f(composer, 0);
                composer.q(true);
                return unit;
            }
            case 2: {
                jq2 scope = (jq2) receiver;
                j21 composer = (j21) composerArg;
                int changed = (Integer) flags;
                scope.getClass();
                // Runs content when bit 0 is set or the 17-mask is not exactly 16; e.g. changed 16
                // gives 16 and skips via X(), while 17 or 0 run content.
                if (composer.U(changed & 1, (changed & 17) != 16)) {
                    content.f(composer, 0);
                    return unit;
                }
                composer.X();
                return unit;
            }
            case 3: {
                jq2 scope = (jq2) receiver;
                j21 composer = (j21) composerArg;
                int changed = (Integer) flags;
                scope.getClass();
                if (composer.U(changed & 1, (changed & 17) != 16)) {
                    if (content != null) {
                        // Present and absent content use distinct d0 keys, each closed by
                        // q(false), so both branches open and close one group.
                        composer.d0(-999620341);
                        content.f(composer, 0);
                        composer.q(false);
                        return unit;
                    }
                    composer.d0(-999580940);
                    composer.q(false);
                    return unit;
                }
                composer.X();
                return unit;
            }
            default: {
                de3 scope = (de3) receiver;
                j21 composer = (j21) composerArg;
                int changed = (Integer) flags;
                if (composer.U(changed & 1, (changed & 17) != 16)) {
                    content.f(composer, 0);
                    return unit;
                }
                composer.X();
                return unit;
            }
        }
    }
}
