/*
 * Holds one set of game result values as plain ints and one String, with a getter and setter for
 * each field and no logic between them. Nothing links the fields: setting score does not change
 * rank, and the dollar fields are never summed or checked against each other, so callers must keep
 * them consistent themselves.
 */
package com.ixronix.shihab.db;

public class TestResults {

    /**
     * Every int field starts at 0 until it is set, so a 0 read back cannot tell an unset value
     * from a stored zero.
     */
    private int totalDollar;
    private int game_mode;

    private int game_level;
    private int score;
    private int rank;
    /**
     * Kept as text with no format enforced; it starts as null, and the setter stores whatever
     * string it is given, null included.
     */
    private String times_stamp;
    private int game_level_status;
    private int mini_score;
    private int gain_dollar;
    private int required_dollar;
    private int foodp_dollar;

    public int getTotalDollar() {
        return totalDollar;
    }

    public void setTotalDollar(int totalDollar) {
        this.totalDollar = totalDollar;
    }

    public int getGame_mode() {
        return game_mode;
    }

    public void setGame_mode(int game_mode) {
        this.game_mode = game_mode;
    }

    public int getGame_level() {
        return game_level;
    }

    public void setGame_level(int game_level) {
        this.game_level = game_level;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public String getTimes_stamp() {
        return times_stamp;
    }

    public void setTimes_stamp(String times_stamp) {
        this.times_stamp = times_stamp;
    }

    public int getGame_level_status() {
        return game_level_status;
    }

    public void setGame_level_status(int game_level_status) {
        this.game_level_status = game_level_status;
    }

    public int getMini_score() {
        return mini_score;
    }

    public void setMini_score(int mini_score) {
        this.mini_score = mini_score;
    }

    public int getGain_dollar() {
        return gain_dollar;
    }

    public void setGain_dollar(int gain_dollar) {
        this.gain_dollar = gain_dollar;
    }

    public int getRequired_dollar() {
        return required_dollar;
    }

    public void setRequired_dollar(int required_dollar) {
        this.required_dollar = required_dollar;
    }

    public int getFoodp_dollar() {
        return foodp_dollar;
    }

    public void setFoodp_dollar(int foodp_dollar) {
        this.foodp_dollar = foodp_dollar;
    }
}
