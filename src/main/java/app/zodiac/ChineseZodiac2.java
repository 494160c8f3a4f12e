/*
 * Lists the twelve Chinese zodiac animals, each tagged with an index equal to its place in the
 * declaration, and maps each one to a Chinese character and an English name.
 */
package app.zodiac;

public enum ChineseZodiac2 {

    /**
     * The indices run from 0 to 11 in declaration order, so they match ordinal().
     */
    RAT(0), OX(1), TIGER(2), RABBIT(3), DRAGON(4), SNAKE(5), HORSE(6), SHEEP(7), MONKEY(8), ROOSTER(9), DOG(10), PIG(11);


    /**
     * Both name lookups compare this index, not the constant itself.
     */
    public final int index;

    ChineseZodiac2(int index) {
        this.index = index;
    }

    /**
     * Checks the constants in order and returns the first match. Any index that RAT through DOG do
     * not match falls through to the last character, which is where PIG's index 11 lands.
     */
    public String getChineseName() {
        return this.index == RAT.index ? "鼠" :
                this.index == OX.index ? "牛" :
                        this.index == TIGER.index ? "虎" :
                                this.index == RABBIT.index ? "兔" :
                                        this.index == DRAGON.index ? "龍" :
                                                this.index == SNAKE.index ? "蛇" :
                                                        this.index == HORSE.index ? "馬" :
                                                                this.index == SHEEP.index ? "羊" :
                                                                        this.index == MONKEY.index ? "猴" :
                                                                                this.index == ROOSTER.index ? "雞" :
                                                                                        this.index == DOG.index ? "狗" : "豬";
    }

    /**
     * Same chain as getChineseName; SHEEP yields "Goat", and anything past DOG yields "Pig".
     */
    public String getEnglishName() {
        return this.index == RAT.index ? "Rat" :
                this.index == OX.index ? "Ox" :
                        this.index == TIGER.index ? "Tiger" :
                                this.index == RABBIT.index ? "Rabbit" :
                                        this.index == DRAGON.index ? "Dragon" :
                                                this.index == SNAKE.index ? "Snake" :
                                                        this.index == HORSE.index ? "Horse" :
                                                                this.index == SHEEP.index ? "Goat" :
                                                                        this.index == MONKEY.index ? "Monkey" :
                                                                                this.index == ROOSTER.index ? "Rooster" :
                                                                                        this.index == DOG.index ? "Dog" : "Pig";
    }

}
