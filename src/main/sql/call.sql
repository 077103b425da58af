-- Asset "call": mobile number series (first 4 digits) -> operator and telecom circle.
-- QUAVINOR_MyPopupService reads column 3 (operator) and column 4 (circle) of
-- "select * from call where number=? and countrycode=?".
CREATE TABLE call (
    id INTEGER PRIMARY KEY AUTOINCREMENT,
    countrycode TEXT NOT NULL,
    number TEXT NOT NULL,
    operator TEXT NOT NULL,
    circle TEXT NOT NULL
);
CREATE INDEX idx_call_number ON call (number, countrycode);
INSERT INTO call (countrycode, number, operator, circle) VALUES
('91', '9810', 'Airtel', 'Delhi'),
('91', '9811', 'Vodafone Idea', 'Delhi'),
('91', '9820', 'Vodafone Idea', 'Mumbai'),
('91', '9821', 'Airtel', 'Mumbai'),
('91', '9830', 'Vodafone Idea', 'Kolkata'),
('91', '9840', 'Airtel', 'Chennai'),
('91', '9845', 'Airtel', 'Karnataka'),
('91', '9849', 'Airtel', 'Andhra Pradesh'),
('91', '9876', 'Airtel', 'Punjab'),
('91', '9414', 'BSNL', 'Rajasthan'),
('91', '9415', 'BSNL', 'Uttar Pradesh (East)'),
('91', '9422', 'BSNL', 'Maharashtra'),
('91', '9426', 'BSNL', 'Gujarat'),
('91', '7000', 'Jio', 'Madhya Pradesh'),
('91', '7021', 'Jio', 'Mumbai'),
('91', '8850', 'Jio', 'Mumbai'),
('91', '9033', 'Vodafone Idea', 'Gujarat'),
('91', '9246', 'Tata Docomo', 'Andhra Pradesh'),
('91', '9212', 'Tata Docomo', 'Delhi'),
('91', '9030', 'Telenor', 'Andhra Pradesh');
