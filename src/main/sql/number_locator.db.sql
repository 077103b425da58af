-- Number-locator database (asset number_locator.db), read by database.DatabaseHelper.
PRAGMA user_version = 1;

CREATE TABLE isdcodes (country TEXT NOT NULL, isdcode TEXT NOT NULL);
INSERT INTO isdcodes (country, isdcode) VALUES
 ('INDIA', '91'),
 ('UNITED STATES', '1'),
 ('CANADA', '1'),
 ('UNITED KINGDOM', '44'),
 ('AUSTRALIA', '61'),
 ('UNITED ARAB EMIRATES', '971'),
 ('SAUDI ARABIA', '966'),
 ('PAKISTAN', '92'),
 ('BANGLADESH', '880'),
 ('NEPAL', '977'),
 ('SRI LANKA', '94'),
 ('SINGAPORE', '65'),
 ('GERMANY', '49'),
 ('FRANCE', '33'),
 ('JAPAN', '81');

-- stdcode is stored without the trunk prefix 0 (the detail screen shows "0" + code).
CREATE TABLE stdcodes (city TEXT NOT NULL, stdcode TEXT NOT NULL);
INSERT INTO stdcodes (city, stdcode) VALUES
 ('DELHI', '11'),
 ('MUMBAI', '22'),
 ('KOLKATA', '33'),
 ('CHENNAI', '44'),
 ('BENGALURU', '80'),
 ('HYDERABAD', '40'),
 ('AHMEDABAD', '79'),
 ('PUNE', '20'),
 ('JAIPUR', '141'),
 ('LUCKNOW', '522'),
 ('SURAT', '261'),
 ('THIRUVANANTHAPURAM', '471');

-- Mobile-number prefixes (2-4 leading digits): operator, circle and the circle's map position.
CREATE TABLE mobilecodes (prefix TEXT NOT NULL, operator TEXT NOT NULL, location TEXT NOT NULL,
                          latitude TEXT NOT NULL, longitude TEXT NOT NULL);
INSERT INTO mobilecodes (prefix, operator, location, latitude, longitude) VALUES
 ('9810', 'Airtel', 'Delhi', '28.6139', '77.2090'),
 ('9811', 'Vodafone Idea', 'Delhi', '28.6139', '77.2090'),
 ('9820', 'Vodafone Idea', 'Mumbai', '19.0760', '72.8777'),
 ('9821', 'Airtel', 'Mumbai', '19.0760', '72.8777'),
 ('9830', 'Vodafone Idea', 'Kolkata', '22.5726', '88.3639'),
 ('9840', 'Airtel', 'Chennai', '13.0827', '80.2707'),
 ('9845', 'Airtel', 'Karnataka', '12.9716', '77.5946'),
 ('9848', 'Vodafone Idea', 'Andhra Pradesh', '17.3850', '78.4867'),
 ('9825', 'Vodafone Idea', 'Gujarat', '23.0225', '72.5714'),
 ('944', 'BSNL', 'Kerala', '8.5241', '76.9366'),
 ('941', 'BSNL', 'Uttar Pradesh (East)', '26.8467', '80.9462'),
 ('70', 'Reliance Jio', 'Maharashtra', '18.5204', '73.8567'),
 ('62', 'Reliance Jio', 'Bihar', '25.5941', '85.1376');

CREATE TABLE searchhistory (id INTEGER PRIMARY KEY AUTOINCREMENT, number TEXT, operator TEXT,
                            location TEXT, time TEXT);
