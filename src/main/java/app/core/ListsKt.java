package app.core;

import java.util.List;

public final class ListsKt {

    public static List listOf(Object object, Object object2) {
    
        Object[] objArrArr = new Object[2];
        objArrArr[0] = object;
        objArrArr[1] = object2;
        return ListUtils.listOf(objArrArr);
    }
}
