/*
 * Routes calls on Kawa ModuleMethod objects to the Fire_Alert form. Each method carries an integer
 * selector; the matchN method for a call with N arguments checks that selector and the argument
 * types, then the applyN method with the same N switches on the same selector, casts the arguments
 * and runs the form member. On success, matchN stores the arguments, the method and the argument
 * count in the CallContext and returns 0. Selectors that a switch does not list go to the
 * ModuleBody superclass. Form members with no usable result answer Values.empty, and boolean
 * results become Boolean.TRUE or Boolean.FALSE.
 */
package valvadex.ai_suptmacasadia02.RBMDisasterApp;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Holds no state besides $main. The selector numbers in each matchN switch must agree with those
 * in the applyN switch of the same arity and with the ModuleMethod objects that point at this
 * frame. A selector accepted by match but missing from apply, or the reverse, would fall through
 * to the superclass when the call runs.
 */
public class Fire_Alert$frame extends ModuleBody {
    /**
     * The form instance that every instance-member selector calls through. Selectors that only
     * call static Fire_Alert lambdas never read it. Any of the other selectors throws
     * NullPointerException if it is still null when applied.
     */
    Fire_Alert $main;

    /**
     * Accepts zero-argument calls for each selector from 18 through 116, with no type check since
     * there are no arguments. It records the method in proc, sets pc to 0 as the stored argument
     * count and returns 0 to signal a match. Any selector outside that range is decided by
     * ModuleBody.match0.
     */
    @Override // gnu.expr.ModuleBody
    public int match0(ModuleMethod code, CallContext callContext) {
        // Every case body here is identical, but the selectors are listed one by one. A new
        // zero-argument selector therefore needs a case here as well as a matching case in apply0.
        switch (code.selector) {
            case 18:
                callContext.proc = code;
                callContext.pc = 0;
                return 0;
            case 19:
                callContext.proc = code;
                callContext.pc = 0;
                return 0;
            case 20:
                callContext.proc = code;
                callContext.pc = 0;
                return 0;
            case 21:
                callContext.proc = code;
                callContext.pc = 0;
                return 0;
            case 22:
                callContext.proc = code;
                callContext.pc = 0;
                return 0;
            case 23:
                callContext.proc = code;
                callContext.pc = 0;
                return 0;
            case 24:
                callContext.proc = code;
                callContext.pc = 0;
                return 0;
            case 25:
                callContext.proc = code;
                callContext.pc = 0;
                return 0;
            case 26:
                callContext.proc = code;
                callContext.pc = 0;
                return 0;
            case 27:
                callContext.proc = code;
                callContext.pc = 0;
                return 0;
            case 28:
                callContext.proc = code;
                callContext.pc = 0;
                return 0;
            case 29:
                callContext.proc = code;
                callContext.pc = 0;
                return 0;
            case 30:
                callContext.proc = code;
                callContext.pc = 0;
                return 0;
            case 31:
                callContext.proc = code;
                callContext.pc = 0;
                return 0;
            case 32:
                callContext.proc = code;
                callContext.pc = 0;
                return 0;
            case 33:
                callContext.proc = code;
                callContext.pc = 0;
                return 0;
            case 34:
                callContext.proc = code;
                callContext.pc = 0;
                return 0;
            case 35:
                callContext.proc = code;
                callContext.pc = 0;
                return 0;
            case 36:
                callContext.proc = code;
                callContext.pc = 0;
                return 0;
            case 37:
                callContext.proc = code;
                callContext.pc = 0;
                return 0;
            case 38:
                callContext.proc = code;
                callContext.pc = 0;
                return 0;
            case 39:
                callContext.proc = code;
                callContext.pc = 0;
                return 0;
            case 40:
                callContext.proc = code;
                callContext.pc = 0;
                return 0;
            case 41:
                callContext.proc = code;
                callContext.pc = 0;
                return 0;
            case 42:
                callContext.proc = code;
                callContext.pc = 0;
                return 0;
            case 43:
                callContext.proc = code;
                callContext.pc = 0;
                return 0;
            case 44:
                callContext.proc = code;
                callContext.pc = 0;
                return 0;
            case 45:
                callContext.proc = code;
                callContext.pc = 0;
                return 0;
            case 46:
                callContext.proc = code;
                callContext.pc = 0;
                return 0;
            case 47:
                callContext.proc = code;
                callContext.pc = 0;
                return 0;
            case 48:
                callContext.proc = code;
                callContext.pc = 0;
                return 0;
            case 49:
                callContext.proc = code;
                callContext.pc = 0;
                return 0;
            case 50:
                callContext.proc = code;
                callContext.pc = 0;
                return 0;
            case 51:
                callContext.proc = code;
                callContext.pc = 0;
                return 0;
            case 52:
                callContext.proc = code;
                callContext.pc = 0;
                return 0;
            case 53:
                callContext.proc = code;
                callContext.pc = 0;
                return 0;
            case 54:
                callContext.proc = code;
                callContext.pc = 0;
                return 0;
            case 55:
                callContext.proc = code;
                callContext.pc = 0;
                return 0;
            case 56:
                callContext.proc = code;
                callContext.pc = 0;
                return 0;
            case 57:
                callContext.proc = code;
                callContext.pc = 0;
                return 0;
            case 58:
                callContext.proc = code;
                callContext.pc = 0;
                return 0;
            case 59:
                callContext.proc = code;
                callContext.pc = 0;
                return 0;
            case 60:
                callContext.proc = code;
                callContext.pc = 0;
                return 0;
            case 61:
                callContext.proc = code;
                callContext.pc = 0;
                return 0;
            case 62:
                callContext.proc = code;
                callContext.pc = 0;
                return 0;
            case 63:
                callContext.proc = code;
                callContext.pc = 0;
                return 0;
            case 64:
                callContext.proc = code;
                callContext.pc = 0;
                return 0;
            case 65:
                callContext.proc = code;
                callContext.pc = 0;
                return 0;
            case 66:
                callContext.proc = code;
                callContext.pc = 0;
                return 0;
            case 67:
                callContext.proc = code;
                callContext.pc = 0;
                return 0;
            case 68:
                callContext.proc = code;
                callContext.pc = 0;
                return 0;
            case 69:
                callContext.proc = code;
                callContext.pc = 0;
                return 0;
            case 70:
                callContext.proc = code;
                callContext.pc = 0;
                return 0;
            case 71:
                callContext.proc = code;
                callContext.pc = 0;
                return 0;
            case 72:
                callContext.proc = code;
                callContext.pc = 0;
                return 0;
            case 73:
                callContext.proc = code;
                callContext.pc = 0;
                return 0;
            case 74:
                callContext.proc = code;
                callContext.pc = 0;
                return 0;
            case 75:
                callContext.proc = code;
                callContext.pc = 0;
                return 0;
            case 76:
                callContext.proc = code;
                callContext.pc = 0;
                return 0;
            case 77:
                callContext.proc = code;
                callContext.pc = 0;
                return 0;
            case 78:
                callContext.proc = code;
                callContext.pc = 0;
                return 0;
            case 79:
                callContext.proc = code;
                callContext.pc = 0;
                return 0;
            case 80:
                callContext.proc = code;
                callContext.pc = 0;
                return 0;
            case 81:
                callContext.proc = code;
                callContext.pc = 0;
                return 0;
            case 82:
                callContext.proc = code;
                callContext.pc = 0;
                return 0;
            case 83:
                callContext.proc = code;
                callContext.pc = 0;
                return 0;
            case 84:
                callContext.proc = code;
                callContext.pc = 0;
                return 0;
            case 85:
                callContext.proc = code;
                callContext.pc = 0;
                return 0;
            case 86:
                callContext.proc = code;
                callContext.pc = 0;
                return 0;
            case 87:
                callContext.proc = code;
                callContext.pc = 0;
                return 0;
            case 88:
                callContext.proc = code;
                callContext.pc = 0;
                return 0;
            case 89:
                callContext.proc = code;
                callContext.pc = 0;
                return 0;
            case 90:
                callContext.proc = code;
                callContext.pc = 0;
                return 0;
            case 91:
                callContext.proc = code;
                callContext.pc = 0;
                return 0;
            case 92:
                callContext.proc = code;
                callContext.pc = 0;
                return 0;
            case 93:
                callContext.proc = code;
                callContext.pc = 0;
                return 0;
            case 94:
                callContext.proc = code;
                callContext.pc = 0;
                return 0;
            case 95:
                callContext.proc = code;
                callContext.pc = 0;
                return 0;
            case 96:
                callContext.proc = code;
                callContext.pc = 0;
                return 0;
            case 97:
                callContext.proc = code;
                callContext.pc = 0;
                return 0;
            case 98:
                callContext.proc = code;
                callContext.pc = 0;
                return 0;
            case 99:
                callContext.proc = code;
                callContext.pc = 0;
                return 0;
            case 100:
                callContext.proc = code;
                callContext.pc = 0;
                return 0;
            case 101:
                callContext.proc = code;
                callContext.pc = 0;
                return 0;
            case 102:
                callContext.proc = code;
                callContext.pc = 0;
                return 0;
            case 103:
                callContext.proc = code;
                callContext.pc = 0;
                return 0;
            case 104:
                callContext.proc = code;
                callContext.pc = 0;
                return 0;
            case 105:
                callContext.proc = code;
                callContext.pc = 0;
                return 0;
            case 106:
                callContext.proc = code;
                callContext.pc = 0;
                return 0;
            case 107:
                callContext.proc = code;
                callContext.pc = 0;
                return 0;
            case 108:
                callContext.proc = code;
                callContext.pc = 0;
                return 0;
            case 109:
                callContext.proc = code;
                callContext.pc = 0;
                return 0;
            case 110:
                callContext.proc = code;
                callContext.pc = 0;
                return 0;
            case 111:
                callContext.proc = code;
                callContext.pc = 0;
                return 0;
            case 112:
                callContext.proc = code;
                callContext.pc = 0;
                return 0;
            case 113:
                callContext.proc = code;
                callContext.pc = 0;
                return 0;
            case 114:
                callContext.proc = code;
                callContext.pc = 0;
                return 0;
            case 115:
                callContext.proc = code;
                callContext.pc = 0;
                return 0;
            case 116:
                callContext.proc = code;
                callContext.pc = 0;
                return 0;
            // Selectors outside 18 to 116 are not rejected here; the superclass decides whether
            // the call matches.
            default:
                return super.match0(code, callContext);
        }
    }

    /**
     * Runs a zero-argument selector after match0 accepted it. Most selectors call a static lambdaN
     * on Fire_Alert and return its value unchanged. Selectors 22, 31, 54, 63, 70, 85 and 112 call
     * a named event handler on $main, and selector 19 runs $define. Lambda numbers do not track
     * selector numbers one to one, because the instance-member cases are interleaved. For example,
     * selector 20 calls lambda3 and selector 32 calls lambda13.
     */
    @Override // gnu.expr.ModuleBody
    public Object apply0(ModuleMethod code) throws Throwable {
        switch (code.selector) {
            case 18:
                // Selector 18 and the other lambda cases call static code on Fire_Alert, so they
                // do not read $main.
                return Fire_Alert.lambda2();
            case 19:
                // Whatever $define returns is not passed on; the call always answers with
                // Values.empty, the empty multiple-value result.
                this.$main.$define();
                return Values.empty;
            case 20:
                return Fire_Alert.lambda3();
            case 21:
                return Fire_Alert.lambda4();
            case 22:
                // This is the first selector that goes through the form instance. It and the other
                // event handlers reached through $main return the handler's own value.
                return this.$main.Fire_Alert$BackPressed();
            case 23:
                return Fire_Alert.lambda5();
            case 24:
                return Fire_Alert.lambda6();
            case 25:
                return Fire_Alert.lambda7();
            case 26:
                return Fire_Alert.lambda8();
            case 27:
                return Fire_Alert.lambda9();
            case 28:
                return Fire_Alert.lambda10();
            case 29:
                return Fire_Alert.lambda11();
            case 30:
                return Fire_Alert.lambda12();
            case 31:
                return this.$main.ACCESSBACKBUTTON$Click();
            case 32:
                return Fire_Alert.lambda13();
            case 33:
                return Fire_Alert.lambda14();
            case 34:
                return Fire_Alert.lambda15();
            case 35:
                return Fire_Alert.lambda16();
            case 36:
                return Fire_Alert.lambda17();
            case 37:
                return Fire_Alert.lambda18();
            case 38:
                return Fire_Alert.lambda19();
            case 39:
                return Fire_Alert.lambda20();
            case 40:
                return Fire_Alert.lambda21();
            case 41:
                return Fire_Alert.lambda22();
            case 42:
                return Fire_Alert.lambda23();
            case 43:
                return Fire_Alert.lambda24();
            case 44:
                return Fire_Alert.lambda25();
            case 45:
                return Fire_Alert.lambda26();
            case 46:
                return Fire_Alert.lambda27();
            case 47:
                return Fire_Alert.lambda28();
            case 48:
                return Fire_Alert.lambda29();
            case 49:
                return Fire_Alert.lambda30();
            case 50:
                return Fire_Alert.lambda31();
            case 51:
                return Fire_Alert.lambda32();
            case 52:
                return Fire_Alert.lambda33();
            case 53:
                return Fire_Alert.lambda34();
            case 54:
                return this.$main.ACCESSBUTTON$Click();
            case 55:
                return Fire_Alert.lambda35();
            case 56:
                return Fire_Alert.lambda36();
            case 57:
                return Fire_Alert.lambda37();
            case 58:
                return Fire_Alert.lambda38();
            case 59:
                return Fire_Alert.lambda39();
            case 60:
                return Fire_Alert.lambda40();
            case 61:
                return Fire_Alert.lambda41();
            case 62:
                return Fire_Alert.lambda42();
            case 63:
                return this.$main.ongoinglistview$AfterPicking();
            case 64:
                return Fire_Alert.lambda43();
            case 65:
                return Fire_Alert.lambda44();
            case 66:
                return Fire_Alert.lambda45();
            case 67:
                return Fire_Alert.lambda46();
            case 68:
                return Fire_Alert.lambda47();
            case 69:
                return Fire_Alert.lambda48();
            case 70:
                return this.$main.submitbuttonongoing$Click();
            case 71:
                return Fire_Alert.lambda49();
            case 72:
                return Fire_Alert.lambda50();
            case 73:
                return Fire_Alert.lambda51();
            case 74:
                return Fire_Alert.lambda52();
            case 75:
                return Fire_Alert.lambda53();
            case 76:
                return Fire_Alert.lambda54();
            case 77:
                return Fire_Alert.lambda55();
            case 78:
                return Fire_Alert.lambda56();
            case 79:
                return Fire_Alert.lambda57();
            case 80:
                return Fire_Alert.lambda58();
            case 81:
                return Fire_Alert.lambda59();
            case 82:
                return Fire_Alert.lambda60();
            case 83:
                return Fire_Alert.lambda61();
            case 84:
                return Fire_Alert.lambda62();
            case 85:
                return this.$main.ongoing_button$Click();
            case 86:
                return Fire_Alert.lambda63();
            case 87:
                return Fire_Alert.lambda64();
            case 88:
                return Fire_Alert.lambda65();
            case 89:
                return Fire_Alert.lambda66();
            case 90:
                return Fire_Alert.lambda67();
            case 91:
                return Fire_Alert.lambda68();
            case 92:
                return Fire_Alert.lambda69();
            case 93:
                return Fire_Alert.lambda70();
            case 94:
                return Fire_Alert.lambda71();
            case 95:
                return Fire_Alert.lambda72();
            case 96:
                return Fire_Alert.lambda73();
            case 97:
                return Fire_Alert.lambda74();
            case 98:
                return Fire_Alert.lambda75();
            case 99:
                return Fire_Alert.lambda76();
            case 100:
                return Fire_Alert.lambda77();
            case 101:
                return Fire_Alert.lambda78();
            case 102:
                return Fire_Alert.lambda79();
            case 103:
                return Fire_Alert.lambda80();
            case 104:
                return Fire_Alert.lambda81();
            case 105:
                return Fire_Alert.lambda82();
            case 106:
                return Fire_Alert.lambda83();
            case 107:
                return Fire_Alert.lambda84();
            case 108:
                return Fire_Alert.lambda85();
            case 109:
                return Fire_Alert.lambda86();
            case 110:
                return Fire_Alert.lambda87();
            case 111:
                return Fire_Alert.lambda88();
            case 112:
                return this.$main.adminbutton$Click();
            case 113:
                return Fire_Alert.lambda89();
            case 114:
                return Fire_Alert.lambda90();
            case 115:
                return Fire_Alert.lambda91();
            case 116:
                return Fire_Alert.lambda92();
            // An unknown selector goes to ModuleBody.apply0 rather than being treated as an error
            // here.
            default:
                return super.apply0(code);
        }
    }

    /**
     * Checks a one-argument call. Selectors 1, 3, 12, 13 and 119 accept any object, including
     * null. Selectors 2 and 14 require a Fire_Alert, and selectors 5 and 7 require a gnu.mapping
     * Symbol. On success the argument goes into value1, pc becomes 1 and 0 is returned. When an
     * instanceof test fails, a negative code is returned and the CallContext is left untouched.
     */
    @Override // gnu.expr.ModuleBody
    public int match1(ModuleMethod code, Object obj, CallContext callContext) {
        switch (code.selector) {
            // Selector 1 stores its argument unchecked; apply1 hands it to getSimpleName without a
            // cast.
            case 1:
                callContext.value1 = obj;
                callContext.proc = code;
                callContext.pc = 1;
                return 0;
            case 2:
                // A null argument fails this instanceof test as well, so nothing is stored for it.
                if (obj instanceof Fire_Alert) {
                    callContext.value1 = obj;
                    callContext.proc = code;
                    callContext.pc = 1;
                    return 0;
                }
                // This negative value is returned whenever the first argument has the wrong type.
                // The four-argument checks below use the next higher values for the second, third
                // and fourth positions.
                return -786431;
            case 3:
                callContext.value1 = obj;
                callContext.proc = code;
                callContext.pc = 1;
                return 0;
            // Selectors 4, 6, 10, 11 and 16 are grouped with default. A one-argument call to them
            // is therefore decided by the superclass exactly like an unlisted selector. Selectors
            // 4, 10, 11 and 16 are matched with two or four arguments in the other matchN methods.
            case 4:
            case 6:
            case 10:
            case 11:
            case 16:
            default:
                return super.match1(code, obj, callContext);
            // Selector 5 is accepted both here and in match2. This gives the form-environment
            // lookup one form with only a name and one with an extra second argument.
            case 5:
                if (obj instanceof Symbol) {
                    callContext.value1 = obj;
                    callContext.proc = code;
                    callContext.pc = 1;
                    return 0;
                }
                return -786431;
            case 7:
                if (obj instanceof Symbol) {
                    callContext.value1 = obj;
                    callContext.proc = code;
                    callContext.pc = 1;
                    return 0;
                }
                return -786431;
            case 12:
                callContext.value1 = obj;
                callContext.proc = code;
                callContext.pc = 1;
                return 0;
            case 13:
                callContext.value1 = obj;
                callContext.proc = code;
                callContext.pc = 1;
                return 0;
            case 14:
                if (obj instanceof Fire_Alert) {
                    callContext.value1 = obj;
                    callContext.proc = code;
                    callContext.pc = 1;
                    return 0;
                }
                return -786431;
            // Selector 119 takes any single value and passes it on to Notifier1$AfterChoosing
            // through apply1.
            case 119:
                callContext.value1 = obj;
                callContext.proc = code;
                callContext.pc = 1;
                return 0;
        }
    }

    /**
     * Checks a two-argument call. Selectors 4, 5 and 8 need a Symbol as the first argument and
     * accept any second argument. Selectors 9, 11, 17, 117 and 118 accept any pair. Only the first
     * argument is ever type-checked here, so a mismatch always returns the first-position code.
     */
    @Override // gnu.expr.ModuleBody
    public int match2(ModuleMethod code, Object obj, Object obj2, CallContext callContext) {
        switch (code.selector) {
            case 4:
                if (obj instanceof Symbol) {
                    callContext.value1 = obj;
                    callContext.value2 = obj2;
                    callContext.proc = code;
                    callContext.pc = 2;
                    return 0;
                }
                return -786431;
            case 5:
                if (obj instanceof Symbol) {
                    callContext.value1 = obj;
                    callContext.value2 = obj2;
                    callContext.proc = code;
                    callContext.pc = 2;
                    return 0;
                }
                return -786431;
            // Selectors 6 and 7 are grouped with default. Selector 7 is matched only as a
            // one-argument call in match1.
            case 6:
            case 7:
            default:
                return super.match2(code, obj, obj2, callContext);
            case 8:
                if (obj instanceof Symbol) {
                    callContext.value1 = obj;
                    callContext.value2 = obj2;
                    callContext.proc = code;
                    callContext.pc = 2;
                    return 0;
                }
                return -786431;
            // These selectors store both values without checking them, and apply2 passes them on
            // without casts as well.
            case 9:
            case 11:
            case 17:
            case 117:
            case 118:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = code;
                callContext.pc = 2;
                return 0;
        }
    }

    /**
     * Checks four-argument calls for selectors 10, 15 and 16; selector 10 accepts any four values.
     * Selectors 15 and 16 test their arguments in order and stop at the first that fails,
     * returning a code that grows by one per position. For example, with selector 15, a Fire_Alert
     * first argument and a non-Component second argument returns -786430; if the first three pass
     * but the fourth is not a String, it returns -786428. Values stored before a failure stay in
     * the CallContext, but proc and pc are set only on full success.
     */
    @Override // gnu.expr.ModuleBody
    public int match4(ModuleMethod code, Object obj, Object obj2, Object obj3, Object obj4, CallContext callContext) {
        switch (code.selector) {
            case 10:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.value3 = obj3;
                callContext.value4 = obj4;
                callContext.proc = code;
                callContext.pc = 4;
                return 0;
            case 11:
            case 12:
            case 13:
            case 14:
            default:
                return super.match4(code, obj, obj2, obj3, obj4, callContext);
            case 15:
                if (obj instanceof Fire_Alert) {
                    callContext.value1 = obj;
                    if (obj2 instanceof Component) {
                        callContext.value2 = obj2;
                        if (obj3 instanceof String) {
                            callContext.value3 = obj3;
                            if (obj4 instanceof String) {
                                callContext.value4 = obj4;
                                callContext.proc = code;
                                callContext.pc = 4;
                                return 0;
                            }
                            return -786428;
                        }
                        return -786429;
                    }
                    return -786430;
                }
                return -786431;
            // Selector 16 checks only the first three arguments and stores the fourth as it is.
            // The fourth value's type is tested only when apply4 casts it.
            case 16:
                if (obj instanceof Fire_Alert) {
                    callContext.value1 = obj;
                    if (obj2 instanceof Component) {
                        callContext.value2 = obj2;
                        if (obj3 instanceof String) {
                            callContext.value3 = obj3;
                            callContext.value4 = obj4;
                            callContext.proc = code;
                            callContext.pc = 4;
                            return 0;
                        }
                        return -786429;
                    }
                    return -786430;
                }
                return -786431;
        }
    }

    /**
     * Runs a one-argument selector. Where the form member needs a specific type, the argument is
     * cast inside a try. A ClassCastException is turned into a Kawa WrongType that names the
     * Scheme-style procedure and argument position 1. A null argument passes such a cast unchanged
     * and reaches the form member as null.
     */
    @Override // gnu.expr.ModuleBody
    public Object apply1(ModuleMethod code, Object arg1) throws Throwable {
        switch (code.selector) {
            case 1:
                return this.$main.getSimpleName(arg1);
            case 2:
                Bundle bundle;
                try {
                    bundle = (Bundle) arg1;
                } catch (ClassCastException e) {
                    // WrongType carries the name onCreate and position 1, so the failure points at
                    // the argument instead of surfacing as a bare ClassCastException.
                    throw new WrongType(e, "onCreate", 1, arg1);
                }
                // The cast Bundle goes to onCreate, and the frame answers Values.empty regardless
                // of what onCreate does.
                this.$main.onCreate(bundle);
                return Values.empty;
            case 3:
                this.$main.androidLogForm(arg1);
                return Values.empty;
            case 4:
            case 6:
            case 10:
            case 11:
            case 16:
            default:
                return super.apply1(code, arg1);
            case 5:
                Symbol lookupName;
                try {
                    lookupName = (Symbol) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
                }
                // The one-argument lookup passes only the name; the two-argument form in apply2
                // adds a second value.
                return this.$main.lookupInFormEnvironment(lookupName);
            case 7:
                Symbol boundName;
                try {
                    boundName = (Symbol) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "is-bound-in-form-environment", 1, arg1);
                }
                // The Java boolean is boxed into one of the two shared Boolean constants. Callers
                // that compare by identity with Boolean.FALSE therefore see the expected value.
                return this.$main.isBoundInFormEnvironment(boundName) ? Boolean.TRUE : Boolean.FALSE;
            case 12:
                // Selectors 12, 13 and 14 pass their argument uncast to form members whose results
                // are not used, and answer Values.empty.
                this.$main.addToFormDoAfterCreation(arg1);
                return Values.empty;
            case 13:
                this.$main.sendError(arg1);
                return Values.empty;
            case 14:
                this.$main.processException(arg1);
                return Values.empty;
            case 119:
                // The argument reaches the handler uncast, and the handler's result is returned as
                // it is.
                return this.$main.Notifier1$AfterChoosing(arg1);
        }
    }

    /**
     * Runs a two-argument selector. Selectors 4, 5 and 8 cast the first argument to Symbol and
     * report a failure as WrongType on argument 1, under the matching Scheme-style name. The
     * second argument is always passed through uncast. Selectors 117 and 118 hand both values to
     * CloudDB1 event handlers and return their results.
     */
    @Override // gnu.expr.ModuleBody
    public Object apply2(ModuleMethod code, Object arg1, Object arg2) throws Throwable {
        switch (code.selector) {
            case 4:
                Symbol addName;
                try {
                    addName = (Symbol) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-form-environment", 1, arg1);
                }
                // Adding to the form environment yields no result here, so Values.empty is
                // returned. The same holds for selectors 8, 9 and 11 below.
                this.$main.addToFormEnvironment(addName, arg2);
                return Values.empty;
            case 5:
                Symbol lookupName;
                try {
                    lookupName = (Symbol) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
                }
                // Same lookup as the one-argument case in apply1, with the second value passed
                // through to the form.
                return this.$main.lookupInFormEnvironment(lookupName, arg2);
            case 6:
            case 7:
            default:
                return super.apply2(code, arg1, arg2);
            case 8:
                Symbol globalName;
                try {
                    globalName = (Symbol) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
                }
                this.$main.addToGlobalVarEnvironment(globalName, arg2);
                return Values.empty;
            case 9:
                // Selectors 9 and 11 forward both values with no cast at this level.
                this.$main.addToEvents(arg1, arg2);
                return Values.empty;
            case 11:
                this.$main.addToGlobalVars(arg1, arg2);
                return Values.empty;
            case 17:
                // The value from lookupHandler is returned unchanged, unlike the adding selectors
                // above, which answer Values.empty.
                return this.$main.lookupHandler(arg1, arg2);
            case 117:
                return this.$main.CloudDB1$GotValue(arg1, arg2);
            case 118:
                return this.$main.CloudDB1$DataChanged(arg1, arg2);
        }
    }

    /**
     * Runs a four-argument selector. Selector 10 forwards its values uncast to addToComponents.
     * Selectors 15 and 16 cast their values for dispatchEvent and dispatchGenericEvent. Every
     * other selector goes to the superclass.
     */
    @Override // gnu.expr.ModuleBody
    public Object apply4(ModuleMethod code, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        switch (code.selector) {
            case 10:
                // addToComponents receives all four values uncast, and the frame answers
                // Values.empty.
                this.$main.addToComponents(arg1, arg2, arg3, arg4);
                return Values.empty;
            case 11:
            case 12:
            case 13:
            case 14:
            default:
                return super.apply4(code, arg1, arg2, arg3, arg4);
            case 15:
                // All of the casts are checked before the form is called, so a bad argument stops
                // the call before any side effect.
                Component component;
                try {
                    component = (Component) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 1, arg1);
                }
                String componentName;
                try {
                    componentName = (String) arg2;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 2, arg2);
                }
                // A non-String event name is reported as argument 3 of dispatchEvent, because each
                // WrongType carries the 1-based position of the value that failed.
                String eventName;
                try {
                    eventName = (String) arg3;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 3, arg3);
                }
                // The Object[] cast of the fourth value shares one try with the dispatchEvent
                // call. A ClassCastException thrown from inside dispatchEvent would therefore also
                // be reported as a WrongType for argument 4. The boolean result is boxed into
                // Boolean.TRUE or Boolean.FALSE.
                try {
                    return this.$main.dispatchEvent(component, componentName, eventName, (Object[]) arg4) ? Boolean.TRUE : Boolean.FALSE;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 4, arg4);
                }
            case 16:
                Component genericComponent;
                try {
                    // Selector 16 uses its arguments differently from 15. The first value is the
                    // component and the second is the event name, with no component-name argument.
                    // The third value becomes a flag, and the fourth is the argument array.
                    genericComponent = (Component) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchGenericEvent", 1, arg1);
                }
                String genericEventName;
                try {
                    genericEventName = (String) arg2;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchGenericEvent", 2, arg2);
                }
                // This is an identity comparison, so only the Boolean.FALSE reference gives false.
                // Null, any other object, and even a separately created Boolean holding false all
                // give true. For example, passing Boolean.TRUE or an empty list yields
                // notAlreadyHandled = true.
                boolean notAlreadyHandled = arg3 != Boolean.FALSE;
                // As with selector 15, the Object[] cast shares a try with the call. A
                // ClassCastException from inside dispatchGenericEvent would surface as WrongType
                // on argument 4. The call has no result here, so Values.empty is returned.
                try {
                    this.$main.dispatchGenericEvent(genericComponent, genericEventName, notAlreadyHandled, (Object[]) arg4);
                    return Values.empty;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchGenericEvent", 4, arg4);
                }
        }
    }
}
