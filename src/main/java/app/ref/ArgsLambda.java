/*
 * Stores a function, up to six arguments and an int, and invokes them once a c1.u_2 is supplied.
 * Kinds 0 and 1 treat the stored values as the callbacks and view model for AuthApi.DetailScreen.
 * Kind 2 treats lambda as a k1.o_2 and calls its g method with the six arguments. Which
 * constructor built the object decides which of these readings is valid.
 */
package app.ref;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;

import app.coroutine2.TvDetailViewModel;

public final class ArgsLambda implements Function2 {
    public final int kind;
    /**
     * Typed as kotlin.Function so one field can hold either the Function0 for DetailScreen or the
     * k1.o_2 used by kind 2.
     */
    public final Function lambda;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object fifthArg;
    public final Object sixthArg;
    public final int intArg;

    public ArgsLambda(k1.o_2 composableLambda, Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, int i) {
        // This constructor always sets kind 2, which matches the k1.o_2 it stores to the branch
        // that casts lambda back to k1.o_2.
        this.kind = 2;
        this.lambda = composableLambda;
        this.firstArg = obj;
        this.secondArg = obj2;
        this.thirdArg = obj3;
        this.fourthArg = obj4;
        this.fifthArg = obj5;
        this.sixthArg = obj6;
        this.intArg = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                // These casts assume the second constructor. It maps function0 to lambda, the two
                // Function1 values to the first and second arguments, the Function3 to the third,
                // both Function5 values to the fourth and fifth, and the view model to the sixth.
                Function0 function0 = (Function0) this.lambda;
                Function1 function1 = (Function1) this.firstArg;
                Function1 function12 = (Function1) this.secondArg;
                Function3 function3 = (Function3) this.thirdArg;
                Function5 function5 = (Function5) this.fourthArg;
                Function5 function52 = (Function5) this.fifthArg;
                TvDetailViewModel tvDetailViewModel = (TvDetailViewModel) this.sixthArg;
                c1.u_2 composer = (c1.u_2) obj;
                ((Integer) obj2).getClass();
                int changed = c1.k.v(1);
                AuthApi.DetailScreen(this.intArg, function0, function1, function12, function3, function5, function52, tvDetailViewModel, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                Function0 function0 = (Function0) this.lambda;
                Function1 function1 = (Function1) this.firstArg;
                Function1 function12 = (Function1) this.secondArg;
                Function3 function3 = (Function3) this.thirdArg;
                Function5 function5 = (Function5) this.fourthArg;
                Function5 function52 = (Function5) this.fifthArg;
                TvDetailViewModel tvDetailViewModel = (TvDetailViewModel) this.sixthArg;
                c1.u_2 composer = (c1.u_2) obj;
                ((Integer) obj2).getClass();
                int changed = c1.k.v(1);
                AuthApi.DetailScreen(this.intArg, function0, function1, function12, function3, function5, function52, tvDetailViewModel, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                k1.o_2 composableLambda = (k1.o_2) this.lambda;
                c1.u_2 composer = (c1.u_2) obj;
                ((Integer) obj2).getClass();
                // Unlike kinds 0 and 1, this branch runs intArg through c1.k.v and then ORs in 1,
                // so the lowest bit is always set. If c1.k.v returned 4, g would receive 5.
                composableLambda.g(this.firstArg, this.secondArg, this.thirdArg, this.fourthArg, this.fifthArg, this.sixthArg, composer, c1.k.v(this.intArg) | 1);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Any last argument other than 0 or 1 sends a Function0 into the default branch, where the
     * cast to k1.o_2 fails. So only kinds 0 and 1 give a working call with this constructor.
     */
    public ArgsLambda(int i, Function0 function0, Function1 function1, Function1 function12, Function3 function3, Function5 function5, Function5 function52, TvDetailViewModel tvDetailViewModel, int i2, int i3) {
        this.kind = i3;
        this.intArg = i;
        this.lambda = function0;
        this.firstArg = function1;
        this.secondArg = function12;
        this.thirdArg = function3;
        this.fourthArg = function5;
        this.fifthArg = function52;
        this.sixthArg = tvDetailViewModel;
    }
}
